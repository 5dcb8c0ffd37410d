// Stand-in for the Easy Java Simulations library (not the real one): the properties Swing elements share.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.util.List;
import javax.swing.SwingUtilities;
import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
   protected final Component component;
   private String position;

   protected ControlSwingElement(Component component) { this.component = component; }

   public Object getObject() { return component; }

   protected void set(String property, Object value) {
      String text = value.toString();
      switch (property) {
         case "position" -> position = Character.toUpperCase(text.charAt(0)) + text.substring(1);
         case "parent" -> {
            ((Container) control.getElement(text).getObject()).add(component, position);
            SwingUtilities.getRoot(component).validate();
         }
         case "visible" -> component.setVisible(toBoolean(value));
         case "background" -> component.setBackground(toColor(value));
         case "layout" -> ((Container) component).setLayout(layout(text));
         default -> { } // properties that change nothing a user sees here
      }
   }

   // "border", or "FLOW:alignment,hgap,vgap".
   private static java.awt.LayoutManager layout(String text) {
      if (!text.startsWith("FLOW")) return new BorderLayout();
      String[] parts = text.substring(5).split(",");
      int alignment = List.of("left", "center", "right").indexOf(parts[0]);
      return new FlowLayout(alignment, Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
   }
}
