// Stand-in for the Easy Java Simulations library (not the real one): a text.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
   public ControlText2D() { super(new ElementText()); }

   protected void set(String property, Object value) {
      ElementText text = (ElementText) element;
      switch (property) {
         case "text" -> text.setText(value.toString());
         case "font" -> text.setFont(Font.decode(value.toString().replace(',', '-')));
         default -> super.set(property, value);
      }
   }
}
