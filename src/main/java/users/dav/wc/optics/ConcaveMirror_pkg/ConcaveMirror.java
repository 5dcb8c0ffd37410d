package users.dav.wc.optics.ConcaveMirror_pkg;

public class ConcaveMirror extends org.colos.ejs.library.Model {
   public ConcaveMirrorView _view;
   public ConcaveMirrorSimulation _simulation;

// ------ Variables -------

   public double minX, maxX, minY, maxY; // the world the drawing panel shows
   public double radius, focus; // the mirror's radius of curvature and the x of its focal point
   public int np; // points of the mirror's outline
   public double[][] mirrorData;
   public double y0, x1, size1, size1b; // the candle: base at (x1,y0), tip at y = size1, height size1b
   public double x2, y2, size2, ratio; // the image: base at (x2,y2), tip at y = size2, magnification ratio
   public boolean showRays, showCenter;

   public static void main(String[] _args) {
      new ConcaveMirror();
   }

   public ConcaveMirror() {
      _simulation = new ConcaveMirrorSimulation(this);
   }

// ------ Model -------

   public void _resetModel() {
      minX = -10; maxX = 1; minY = -2.5; maxY = 2.5;
      radius = 4; np = 40; mirrorData = new double[np][2];
      y0 = 0; x1 = -6; size1b = 1;
      showRays = true; showCenter = false;
   }

   // A thin closed outline: the front face is the arc of radius about the centre of curvature (-radius,0)
   // for |y| <= 2, from top to bottom; the back face returns along the same arc 0.2 further toward +x.
   public void _initializeModel() {
      int half = np / 2;
      for (int i = 0; i < half; i++) {
         double y = 2 - 4.0 * i / (half - 1), x = Math.sqrt(radius * radius - y * y) - radius;
         mirrorData[i][0] = x;
         mirrorData[np - 1 - i][0] = x + 0.2;
         mirrorData[i][1] = mirrorData[np - 1 - i][1] = y;
      }
   }

   // The mirror equation 1/do + 1/di = 1/f, with do = -x1 and f = radius/2.
   public void _updateModel() {
      focus = -radius / 2;
      size1 = y0 + size1b;
      double objectDistance = -x1, focalLength = radius / 2;
      double imageDistance = focalLength * objectDistance / (objectDistance - focalLength);
      x2 = -imageDistance;
      ratio = -imageDistance / objectDistance;
      y2 = ratio * y0;
      size2 = ratio * size1;
   }

// ------ View methods -------

   public double _method_for_image2D_source_sizeX() { return _method_for_image2D_source_sizeY() / 4; }
   public double _method_for_image2D_source_sizeY() { return size1 - y0; }

   // Keeps the candle in front of the mirror and inside the panel.
   public void _method_for_image2D_source_dragAction() {
      x1 = Math.max(minX, Math.min(x1, -0.1));
      y0 = Math.max(minY, Math.min(y0, maxY - size1b));
   }

   public double _method_for_image2D_reflected_sizeX() { return ratio * _method_for_image2D_source_sizeX(); }
   public double _method_for_image2D_reflected_sizeY() { return size2 - y2; }
   public double _method_for_segment2D_ray1_2_sizeX() { return -x2; }
   public double _method_for_segment2D_ray1_2_sizeY() { return size1 - size2; }
   public double _method_for_segment2D_ray2_sizeX() { return x1 - x2; }
   public double _method_for_segment2D_ray2_sizeY() { return size1 - size2; }
   public double _method_for_segment2D_ray3_sizeX() { return x1; }
   public double _method_for_segment2D_ray3_sizeY() { return size1 - size2; }
   public double _method_for_text2D_center_x() { return -radius; }
   public double _method_for_segment2D_centerTick_x() { return -radius; }
   public double _method_for_text2D_caption_x() { return (minX + maxX) / 2; }
   public double _method_for_text2D_caption_sizeX() { return maxX - minX; }
   public void _method_for_buttonReset_action() { _simulation.reset(); }
}
