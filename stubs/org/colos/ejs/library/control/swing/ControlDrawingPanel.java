// Stand-in for the Easy Java Simulations library (not the real one): a panel that draws 2D elements in world coordinates.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {
   public ControlDrawingPanel() { super(new DrawingPanel2D()); }

   protected void set(String property, Object value) {
      DrawingPanel2D panel = (DrawingPanel2D) component;
      switch (property) {
         case "minimumX" -> panel.setMinimumX(toDouble(value));
         case "maximumX" -> panel.setMaximumX(toDouble(value));
         case "minimumY" -> panel.setMinimumY(toDouble(value));
         case "maximumY" -> panel.setMaximumY(toDouble(value));
         case "square" -> panel.setSquare(toBoolean(value));
         case "xyExpression" -> panel.setXYExpression(value.toString());
         case "xyFormat" -> panel.setXYFormat(value.toString());
         case "TLmessage" -> panel.setTLMessage(value.toString());
         default -> super.set(property, value);
      }
   }
}
