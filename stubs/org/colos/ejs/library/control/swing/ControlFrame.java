// Stand-in for the Easy Java Simulations library (not the real one): a window.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;

public class ControlFrame extends ControlSwingElement {
   public ControlFrame() {
      super(new JFrame());
      ((JFrame) component).addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent event) { runAction("onExit"); }
      });
   }

   protected void set(String property, Object value) {
      JFrame frame = (JFrame) component;
      switch (property) {
         case "title" -> frame.setTitle(value.toString());
         case "location" -> {
            int[] point = toInts(value);
            frame.setLocation(point[0], point[1]);
         }
         case "size" -> {
            int[] size = toInts(value);
            frame.setSize(size[0], size[1]);
         }
         case "exit" -> frame.setDefaultCloseOperation(toBoolean(value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE);
         default -> super.set(property, value);
      }
   }
}
