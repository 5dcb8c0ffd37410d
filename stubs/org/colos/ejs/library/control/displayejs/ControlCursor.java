// Stand-in for the Easy Java Simulations library (not the real one): a cursor drawn across the panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveCursor;

public class ControlCursor extends ControlElement2D {
   public ControlCursor() { super(new InteractiveCursor()); }

   protected void set(String property, Object value) {
      super.set("secondaryColor".equals(property) ? "lineColor" : property, value);
   }
}
