// Stand-in for the Easy Java Simulations library (not the real one): a polygon through the rows of its data.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementPolygon;

public class ControlPolygon2D extends ControlElement2D {
   public ControlPolygon2D() { super(new ElementPolygon()); }

   protected void set(String property, Object value) {
      ElementPolygon polygon = (ElementPolygon) element;
      switch (property) {
         case "data" -> polygon.setData((double[][]) value);
         case "closed" -> polygon.setClosed(toBoolean(value));
         case "lineWidth" -> polygon.setLineWidth((float) toDouble(value));
         default -> super.set(property, value);
      }
   }
}
