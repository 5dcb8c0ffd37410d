// Stand-in for the Open Source Physics library (not the real one): a crosshair across the whole panel through (x,y).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveCursor extends Element {
   public void draw(Graphics2D g, DrawingPanel2D panel) {
      int px = panel.xToPix(getX()), py = panel.yToPix(getY());
      g.setColor(getLineColor());
      g.drawLine(0, py, panel.getWidth(), py);
      g.drawLine(px, 0, px, panel.getHeight());
   }
}
