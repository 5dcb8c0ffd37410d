// Stand-in for the Easy Java Simulations library (not the real one): a panel that holds other elements.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class ControlPanel extends ControlSwingElement {
   public ControlPanel() { super(new JPanel()); }

   protected void set(String property, Object value) {
      if (!"border".equals(property)) super.set(property, value);
      else {
         int[] margin = toInts(value);
         ((JPanel) component).setBorder(BorderFactory.createEmptyBorder(margin[0], margin[1], margin[2], margin[3]));
      }
   }
}
