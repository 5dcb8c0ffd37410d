// Stand-in for the Open Source Physics library (not the real one): a drawable placed in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
   private double x, y, sizeX = 1, sizeY = 1;
   private boolean visible = true, enabledPosition, centered;
   private Color lineColor = Color.BLACK, fillColor;
   private Runnable dragListener;

   public abstract void draw(Graphics2D g, DrawingPanel2D panel);

   public double getX() { return x; }
   public double getY() { return y; }
   public double getSizeX() { return sizeX; }
   public double getSizeY() { return sizeY; }
   public boolean isVisible() { return visible; }
   protected boolean isCentered() { return centered; }
   protected Color getLineColor() { return lineColor; }
   protected Color getFillColor() { return fillColor; }
   boolean isEnabledPosition() { return enabledPosition; }

   public void setX(double x) { this.x = x; }
   public void setY(double y) { this.y = y; }
   public void setSizeX(double sizeX) { this.sizeX = sizeX; }
   public void setSizeY(double sizeY) { this.sizeY = sizeY; }
   public void setVisible(boolean visible) { this.visible = visible; }
   public void setEnabledPosition(boolean enabled) { enabledPosition = enabled; }
   // CENTERED puts the element's centre at (x,y); otherwise (SOUTH) the middle of its bottom edge.
   public void setCentered(boolean centered) { this.centered = centered; }
   public void setLineColor(Color color) { lineColor = color; }
   public void setFillColor(Color color) { fillColor = color; }
   public void setDragListener(Runnable listener) { dragListener = listener; }

   // The user dragged the element's position to (x,y).
   void dragTo(double x, double y) {
      this.x = x;
      this.y = y;
      if (dragListener != null) dragListener.run();
   }
}
