// Stand-in for the Easy Java Simulations library (not the real one): an image.
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;
import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlElement2D {
   public ControlImage2D() { super(new ElementImage()); }

   protected void set(String property, Object value) {
      if ("imageFile".equals(property)) ((ElementImage) element).setImage(new ImageIcon(resource(value.toString())).getImage());
      else super.set(property, value);
   }
}
