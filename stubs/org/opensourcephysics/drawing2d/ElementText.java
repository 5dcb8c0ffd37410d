// Stand-in for the Open Source Physics library (not the real one): a text placed at (x,y).
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
   private String text = "";
   private Font font;

   public void setText(String text) { this.text = text; }
   public void setFont(Font font) { this.font = font; }

   public void draw(Graphics2D g, DrawingPanel2D panel) {
      g.setColor(getLineColor());
      if (font != null) g.setFont(font);
      FontMetrics metrics = g.getFontMetrics();
      int baseline = panel.yToPix(getY()) + (isCentered() ? metrics.getAscent() / 2 : -metrics.getDescent());
      g.drawString(text, panel.xToPix(getX()) - metrics.stringWidth(text) / 2, baseline);
   }
}
