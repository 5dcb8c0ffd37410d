/*
 * Each test builds a fresh model, which creates the simulation and its window, then acts through
 * the drawing panel's mouse events or the view's check boxes and button. It compares the model's
 * fields and the drawn elements with what the mirror equation gives. The window is disposed after
 * every test, so each test starts from a new one.
 */
package users.dav.wc.optics.ConcaveMirror_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

// Starts the program as main does and uses it through the view's Swing components and drawing panel.
class ConcaveMirrorTest {
   private ConcaveMirror model;
   private ConcaveMirrorView view;

   @BeforeEach
   void start() {
      // The constructor runs the simulation's constructor, which calls reset, so x1 = -6, y0 = 0
      // and the image fields are already computed before any test acts.
      model = new ConcaveMirror();
      view = model._view;
   }

   @AfterEach
   void close() {
      ((JFrame) view.drawingFrame).dispose();
   }

   private void mouse(int id, double x, double y) {
      DrawingPanel2D panel = view.drawingPanel;
      // World points are turned into pixels with the panel's own mapping, so a press at the
      // candle's base lands within the panel's pick distance whatever size the frame has.
      panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK,
         panel.xToPix(x), panel.yToPix(y), 1, false, MouseEvent.BUTTON1));
   }

   private void drag(double fromX, double toX) {
      // The press is at y = 0, the candle's base height after reset, so fromX must be the candle's
      // current x for the drag to pick it.
      mouse(MouseEvent.MOUSE_PRESSED, fromX, 0);
      mouse(MouseEvent.MOUSE_DRAGGED, toX, 0);
      mouse(MouseEvent.MOUSE_RELEASED, toX, 0);
   }

   @Test
   void startShowsTheWindowWithTheImageByTheMirrorEquation() {
      JFrame frame = (JFrame) view.drawingFrame;
      assertTrue(frame.isShowing());
      assertEquals("Reflection by a concave mirror", frame.getTitle());
      assertEquals(new Dimension(680, 375), frame.getSize());
      assertEquals(-6, view.image2D_source.getX());
      assertEquals(1, view.image2D_source.getSizeY());
      // With x1 = -6 the object distance is 6 and f = 2, so the image distance is 2*6/(6-2) = 3,
      // x2 = -3 and ratio = -3/6 = -0.5.
      assertEquals(-0.5, model.ratio, 1e-9);
      assertEquals(-3, view.image2D_reflected.getX(), 1e-9);
      assertEquals(-0.5, view.image2D_reflected.getSizeY(), 1e-9); // inverted, half as tall
      assertTrue(view.segment2D_ray2.isVisible());
      assertFalse(view.text2D_center.isVisible());
   }

   @Test
   void draggingTheCandleMovesTheImageAndStopsInFrontOfTheMirror() {
      // The tolerances allow for the drop point being rounded to a whole pixel. At x1 = -3 the
      // image distance is 2*3/(3-2) = 6, so x2 = -6 and ratio = -2.
      drag(-6, -3);
      assertEquals(-3, model.x1, 0.02);
      assertEquals(-6, view.image2D_reflected.getX(), 0.1);
      assertEquals(-2, view.image2D_reflected.getSizeY(), 0.1); // inverted, twice as tall
      assertEquals(-6, view.segment2D_ray3_2.getSizeX(), 0.1); // the rays follow
      // At x1 = -1 the candle is inside the focal length: the image distance is 2*1/(1-2) = -2, so
      // x2 = 2 and ratio = 2.
      drag(-3, -1);
      assertEquals(2, view.image2D_reflected.getX(), 0.1);
      assertEquals(2, view.image2D_reflected.getSizeY(), 0.1); // behind the mirror, upright
      // Dropping past the mirror is clamped by the drag action to x1 = -0.1.
      drag(-1, 0.5);
      assertEquals(-0.1, model.x1, 1e-9);
      assertEquals(-0.1, view.image2D_source.getX(), 1e-9);
   }

   @Test
   void pressingThePanelShowsTheDistanceToTheMirror() {
      mouse(MouseEvent.MOUSE_PRESSED, -4.5, 1);
      assertTrue(view.drawingPanel.getCoordinatesMessage().matches("distance to mirror = 4\\.(49|50|51)"));
      mouse(MouseEvent.MOUSE_DRAGGED, -7.25, 1);
      assertTrue(view.drawingPanel.getCoordinatesMessage().matches("distance to mirror = 7\\.(24|25|26)"));
      // The press at (-4.5, 1) is far from the candle's base at (-6, 0), so nothing is picked and
      // the drag only updates the message.
      assertEquals(-6, model.x1); // pressed away from the candle's base: nothing is dragged
      mouse(MouseEvent.MOUSE_RELEASED, -7.25, 1);
      assertNull(view.drawingPanel.getCoordinatesMessage());
   }

   @Test
   void showRaysHidesAndShowsTheRays() {
      Element[] rays = {view.segment2D_ray1, view.segment2D_ray1_2, view.segment2D_ray2, view.segment2D_ray3, view.segment2D_ray3_2};
      // doClick fires the box's action listener, which stores the new value in showRays and runs
      // the element's actions, as a user's click would.
      view.checkBoxRays.doClick();
      assertFalse(model.showRays);
      for (Element ray : rays) assertFalse(ray.isVisible());
      view.checkBoxRays.doClick();
      for (Element ray : rays) assertTrue(ray.isVisible());
   }

   @Test
   void showCenterAndFocusShowsTheLabelsAndTicks() {
      view.checkBoxCenter.doClick();
      assertTrue(model.showCenter);
      for (Element element : new Element[] {view.text2D_center, view.segment2D_centerTick, view.text2D_focus, view.segment2D_focusTick})
         assertTrue(element.isVisible());
      // The centre sits at -radius = -4 and the focus at -radius/2 = -2.
      assertEquals(-4, view.text2D_center.getX());
      assertEquals(-2, view.text2D_focus.getX());
   }

   @Test
   void resetPutsEveryVariableBack() {
      drag(-6, -3);
      view.checkBoxRays.doClick();
      view.checkBoxCenter.doClick();
      // The button's action calls the simulation's reset, which reruns the model's reset,
      // initialize and update steps and then resets the view.
      view.buttonReset.doClick();
      assertEquals(-6, model.x1);
      assertEquals(0, model.y0);
      assertTrue(view.checkBoxRays.isSelected());
      assertFalse(view.checkBoxCenter.isSelected());
      assertEquals(-6, view.image2D_source.getX());
      assertEquals(-3, view.image2D_reflected.getX(), 1e-9);
      assertTrue(view.segment2D_ray1.isVisible());
      assertFalse(view.text2D_focus.isVisible());
   }
}
