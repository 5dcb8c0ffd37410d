// Stand-in for the Easy Java Simulations library (not the real one): a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {
   public ControlCheckBox() {
      super(new JCheckBox());
      JCheckBox box = (JCheckBox) component;
      box.addActionListener(event -> {
         variableChanged("variable", box.isSelected());
         interacted("action");
      });
   }

   protected void set(String property, Object value) {
      JCheckBox box = (JCheckBox) component;
      switch (property) {
         case "variable", "selected" -> box.setSelected(toBoolean(value));
         case "text" -> box.setText(value.toString());
         default -> super.set(property, value);
      }
   }
}
