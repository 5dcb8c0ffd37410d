// Stand-in for the Open Source Physics library (not the real one): an image in a box of sizeX by sizeY world units.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class ElementImage extends Element {
   private Image image;

   public void setImage(Image image) { this.image = image; }

   // A negative size flips the image: an inverted image hangs below its base.
   public void draw(Graphics2D g, DrawingPanel2D panel) {
      double bottom = isCentered() ? getY() - getSizeY() / 2 : getY();
      g.drawImage(image, panel.xToPix(getX() - getSizeX() / 2), panel.yToPix(bottom + getSizeY()),
         panel.xToPix(getX() + getSizeX() / 2), panel.yToPix(bottom), 0, 0, image.getWidth(null), image.getHeight(null), null);
   }
}
