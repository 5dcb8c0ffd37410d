// Stand-in for the Open Source Physics library (not the real one): a panel that draws elements in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import net.objecthunter.exp4j.ExpressionBuilder;

public class DrawingPanel2D extends JPanel {
   private static final int PICK_DISTANCE = 5;
   private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
   private boolean square;
   private String xyExpression = "x", tlMessage, coordinatesMessage;
   private DecimalFormat xyFormat = new DecimalFormat("0.00");
   private final List<Element> elements = new ArrayList<>();
   private Element picked;

   public DrawingPanel2D() {
      MouseAdapter mouse = new MouseAdapter() {
         public void mousePressed(MouseEvent event) {
            picked = null;
            for (Element element : elements)
               if (element.isEnabledPosition() && Math.abs(xToPix(element.getX()) - event.getX()) <= PICK_DISTANCE
                     && Math.abs(yToPix(element.getY()) - event.getY()) <= PICK_DISTANCE) picked = element;
            showCoordinates(event);
         }
         public void mouseDragged(MouseEvent event) {
            if (picked != null) picked.dragTo(pixToX(event.getX()), pixToY(event.getY()));
            showCoordinates(event);
         }
         public void mouseReleased(MouseEvent event) {
            picked = null;
            coordinatesMessage = null;
            repaint();
         }
      };
      addMouseListener(mouse);
      addMouseMotionListener(mouse);
   }

   public void setMinimumX(double minimumX) { this.minimumX = minimumX; }
   public void setMaximumX(double maximumX) { this.maximumX = maximumX; }
   public void setMinimumY(double minimumY) { this.minimumY = minimumY; }
   public void setMaximumY(double maximumY) { this.maximumY = maximumY; }
   public void setSquare(boolean square) { this.square = square; }
   public void setXYExpression(String expression) { xyExpression = expression; }
   public void setXYFormat(String format) { xyFormat = new DecimalFormat(format); }
   public void setTLMessage(String message) { tlMessage = message; }
   public String getCoordinatesMessage() { return coordinatesMessage; }
   public void addDrawable(Element element) { elements.add(element); }

   // Pixels per world unit on each axis; square keeps one scale on both, widening the other range about its centre.
   private double[] scales() {
      double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
      return square ? new double[] {Math.min(scaleX, scaleY), Math.min(scaleX, scaleY)} : new double[] {scaleX, scaleY};
   }

   public int xToPix(double x) { return (int) Math.floor(getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scales()[0] + 0.5); }
   public int yToPix(double y) { return (int) Math.floor(getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scales()[1] + 0.5); }
   public double pixToX(int px) { return (minimumX + maximumX) / 2 + (px - getWidth() / 2.0) / scales()[0]; }
   public double pixToY(int py) { return (minimumY + maximumY) / 2 - (py - getHeight() / 2.0) / scales()[1]; }

   private void showCoordinates(MouseEvent event) {
      double value = new ExpressionBuilder(xyExpression).variables("x", "y").build()
         .setVariable("x", pixToX(event.getX())).setVariable("y", pixToY(event.getY())).evaluate();
      coordinatesMessage = xyFormat.format(value);
      repaint();
   }

   protected void paintComponent(Graphics graphics) {
      super.paintComponent(graphics);
      for (Element element : elements) {
         if (!element.isVisible()) continue;
         Graphics2D g = (Graphics2D) graphics.create();
         element.draw(g, this);
         g.dispose();
      }
      drawMessage(graphics, tlMessage, graphics.getFontMetrics().getAscent() + 4);
      drawMessage(graphics, coordinatesMessage, getHeight() - graphics.getFontMetrics().getDescent() - 4);
   }

   private void drawMessage(Graphics g, String message, int baseline) {
      if (message == null) return;
      FontMetrics metrics = g.getFontMetrics();
      g.setColor(Color.YELLOW);
      g.fillRect(2, baseline - metrics.getAscent() - 2, metrics.stringWidth(message) + 6, metrics.getHeight() + 2);
      g.setColor(Color.BLACK);
      g.drawString(message, 5, baseline);
   }
}
