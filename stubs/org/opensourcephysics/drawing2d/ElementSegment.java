// Stand-in for the Open Source Physics library (not the real one): a segment from (x,y) to (x+sizeX,y+sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementSegment extends Element {
   public void draw(Graphics2D g, DrawingPanel2D panel) {
      g.setColor(getLineColor());
      g.drawLine(panel.xToPix(getX()), panel.yToPix(getY()), panel.xToPix(getX() + getSizeX()), panel.yToPix(getY() + getSizeY()));
   }
}
