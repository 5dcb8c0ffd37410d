// Stand-in for the Easy Java Simulations library (not the real one): the properties 2D drawables share.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
   protected final Element element;

   protected ControlElement2D(Element element) {
      this.element = element;
      element.setDragListener(() -> {
         variableChanged("x", element.getX());
         variableChanged("y", element.getY());
         interacted("dragAction");
      });
   }

   public Object getObject() { return element; }

   protected void set(String property, Object value) {
      switch (property) {
         case "parent" -> ((DrawingPanel2D) control.getElement(value.toString()).getObject()).addDrawable(element);
         case "x" -> element.setX(toDouble(value));
         case "y" -> element.setY(toDouble(value));
         case "sizeX" -> element.setSizeX(toDouble(value));
         case "sizeY" -> element.setSizeY(toDouble(value));
         case "visible" -> element.setVisible(toBoolean(value));
         case "enabledPosition" -> element.setEnabledPosition(toBoolean(value));
         case "elementposition" -> element.setCentered("CENTERED".equals(value));
         case "lineColor" -> element.setLineColor(toColor(value));
         case "fillColor" -> element.setFillColor(toColor(value));
         default -> { } // properties that change nothing a user sees here
      }
   }
}
