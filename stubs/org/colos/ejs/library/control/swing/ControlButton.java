// Stand-in for the Easy Java Simulations library (not the real one): a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
   public ControlButton() {
      super(new JButton());
      ((JButton) component).addActionListener(event -> interacted("action"));
   }

   protected void set(String property, Object value) {
      if ("image".equals(property)) ((JButton) component).setIcon(new ImageIcon(resource(value.toString())));
      else super.set(property, value);
   }
}
