// Stand-in for the Open Source Physics library (not the real one): a polygon through the rows (x,y) of its data.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Polygon;

public class ElementPolygon extends Element {
   private double[][] data = new double[0][];
   private boolean closed;
   private float lineWidth = 1;

   public void setData(double[][] data) { this.data = data; }
   public void setClosed(boolean closed) { this.closed = closed; }
   public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

   public void draw(Graphics2D g, DrawingPanel2D panel) {
      Polygon polygon = new Polygon();
      for (double[] point : data) polygon.addPoint(panel.xToPix(getX() + point[0]), panel.yToPix(getY() + point[1]));
      if (closed && getFillColor() != null) {
         g.setColor(getFillColor());
         g.fillPolygon(polygon);
      }
      g.setColor(getLineColor());
      g.setStroke(new BasicStroke(lineWidth));
      if (closed) g.drawPolygon(polygon);
      else g.drawPolyline(polygon.xpoints, polygon.ypoints, polygon.npoints);
   }
}
