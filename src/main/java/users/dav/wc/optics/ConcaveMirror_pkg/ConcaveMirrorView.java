/*
 * Connects the public fields of the ConcaveMirror model to named view variables and builds the
 * window that draws the mirror, the candle images and the rays. The constructor links model and
 * view to each other, resets the model, builds every element on the Swing event thread, and then
 * attaches an apply action to each of the 18 variables. Data moves in two directions. read(name)
 * copies one view variable into its model field. propagateValues pushes each model field back into
 * the view unless blockVariable has switched that variable off. reset restores the fixed element
 * properties and clears every block.
 */
package users.dav.wc.optics.ConcaveMirror_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlCursor;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;

/**
 * Extending EjsControl provides the registry of named elements and variables used by addElement,
 * getElement, setValue and getDouble. Implementing View lets the simulation drive this class
 * through read, propagateValues, blockVariable and reset.
 */
class ConcaveMirrorView extends EjsControl implements View {
   /**
    * Both references are set once in the constructor, before any element exists. Every read,
    * propagate and action string reaches the model through them.
    */
   private ConcaveMirrorSimulation _simulation = null;
   private ConcaveMirror _model = null;

// ------ Variables -------

   public java.awt.Component drawingFrame;
   /**
    * These element handles stay null until createControl has run. Code that touches them before
    * the constructor's createControl step would fail.
    */
   public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
   public org.opensourcephysics.displayejs.InteractiveCursor cursor;
   public org.opensourcephysics.drawing2d.ElementImage image2D_source;
   public org.opensourcephysics.drawing2d.ElementImage image2D_reflected;
   public org.opensourcephysics.drawing2d.ElementPolygon polygon2D_mirror;
   public org.opensourcephysics.drawing2d.ElementSegment segment2D_ray1;
   public org.opensourcephysics.drawing2d.ElementSegment segment2D_ray1_2;
   public org.opensourcephysics.drawing2d.ElementSegment segment2D_ray2;
   public org.opensourcephysics.drawing2d.ElementSegment segment2D_ray3;
   public org.opensourcephysics.drawing2d.ElementSegment segment2D_ray3_2;
   public org.opensourcephysics.drawing2d.ElementText text2D_center;
   public org.opensourcephysics.drawing2d.ElementSegment segment2D_centerTick;
   public org.opensourcephysics.drawing2d.ElementText text2D_focus;
   public org.opensourcephysics.drawing2d.ElementSegment segment2D_focusTick;
   public org.opensourcephysics.drawing2d.ElementText text2D_caption;
   public javax.swing.JPanel buttonsPanel;
   public javax.swing.JCheckBox checkBoxRays;
   public javax.swing.JCheckBox checkBoxCenter;
   public javax.swing.JButton buttonReset;

   /**
    * There is one flag per bound variable. propagateValues pushes a model field into its view
    * variable only while the flag is true. blockVariable sets it false, and read of that name or
    * reset sets it true again. All flags start true, so the first update pushes every field.
    */
   private boolean __minX_canBeChanged__ = true, __maxX_canBeChanged__ = true, __minY_canBeChanged__ = true, 
      __maxY_canBeChanged__ = true, __radius_canBeChanged__ = true, __focus_canBeChanged__ = true, 
      __np_canBeChanged__ = true, __mirrorData_canBeChanged__ = true, __y0_canBeChanged__ = true, 
      __x1_canBeChanged__ = true, __size1_canBeChanged__ = true, __size1b_canBeChanged__ = true, 
      __x2_canBeChanged__ = true, __y2_canBeChanged__ = true, __size2_canBeChanged__ = true, 
      __ratio_canBeChanged__ = true, __showRays_canBeChanged__ = true, __showCenter_canBeChanged__ = true;

// ------ Constructor -------

   public ConcaveMirrorView(ConcaveMirrorSimulation simulation, String _basePackage, java.awt.Frame _mainFrame) {
      // The superclass must be built first, because every later call here relies on its variable
      // and element tables.
      super (simulation, _basePackage, _mainFrame);
      _simulation = simulation;
      // The cast assumes the simulation's model is a ConcaveMirror; any other model type throws
      // ClassCastException here.
      _model = (ConcaveMirror) simulation.getModel();
      // The model keeps a back reference to this view, so model code can reach the elements
      // created below.
      _model._view = this;
      // Registering these two targets lets action strings such as "_model._onExit()" and
      // "_model._method_for_buttonReset_action()" resolve against the objects.
      addTarget ("_simulation", _simulation);
      addTarget ("_model", _model);
      // The model is reset before initialize and createControl. Properties bound to minX, x1,
      // mirrorData and similar fields then read values the model has already set, rather than
      // defaults.
      _model._resetModel();

      initialize();

      // Simulation updates stay off while elements are built and the first updates run, and are
      // switched back on after the second update.
      setUpdateSimulation(false);
      // The codebase comes from the jnlp.codebase system property. When the property is absent or
      // malformed, the URL constructor throws, the exception is ignored, and no user codebase is
      // set.
      try { setUserCodebase (new java.net.URL (System.getProperty("jnlp.codebase"))); } catch (Exception _myExc) { }
      update();
      // Swing components belong on the event dispatch thread. invokeAndWait blocks until
      // createControl finishes, so the element fields are filled before addElementsMenuEntries and
      // update run. Its two checked exceptions are only printed, and construction continues.
      if (javax.swing.SwingUtilities.isEventDispatchThread()) {
         createControl();
      }
      else {
         try {
            javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
               public void run() {
                  createControl();
               }
            });
         } catch (java.lang.reflect.InvocationTargetException _myExc) { _myExc.printStackTrace(); } catch (java.lang.InterruptedException _myExc) { _myExc.printStackTrace(); }
      }
      addElementsMenuEntries();
      // This second update runs after the controls exist, so the freshly created elements receive
      // the model's current values.
      update();
      setUpdateSimulation(true);

      // Each variable name gets an action that calls apply with the same name. The 18 names here
      // match the 18 flags and the branches in read and blockVariable, so adding a variable means
      // touching all of these places.
      addListener ("minX", "apply(\"minX\")");
      addListener ("maxX", "apply(\"maxX\")");
      addListener ("minY", "apply(\"minY\")");
      addListener ("maxY", "apply(\"maxY\")");
      addListener ("radius", "apply(\"radius\")");
      addListener ("focus", "apply(\"focus\")");
      addListener ("np", "apply(\"np\")");
      addListener ("mirrorData", "apply(\"mirrorData\")");
      addListener ("y0", "apply(\"y0\")");
      addListener ("x1", "apply(\"x1\")");
      addListener ("size1", "apply(\"size1\")");
      addListener ("size1b", "apply(\"size1b\")");
      addListener ("x2", "apply(\"x2\")");
      addListener ("y2", "apply(\"y2\")");
      addListener ("size2", "apply(\"size2\")");
      addListener ("ratio", "apply(\"ratio\")");
      addListener ("showRays", "apply(\"showRays\")");
      addListener ("showCenter", "apply(\"showCenter\")");
   }

// ------ Public view methods -------

   public void read() {
   }
   /**
    * Copies one named view variable into the matching model field, then re-enables pushing for it.
    * The branches are independent ifs rather than else-ifs, so every comparison runs. A name that
    * matches none of them leaves the model unchanged.
    */
   public void read(String _name) {
      if ("minX".equals(_name)) {
         _model.minX = getDouble("minX");
         __minX_canBeChanged__ = true;
      }
      if ("maxX".equals(_name)) {
         _model.maxX = getDouble("maxX");
         __maxX_canBeChanged__ = true;
      }
      if ("minY".equals(_name)) {
         _model.minY = getDouble("minY");
         __minY_canBeChanged__ = true;
      }
      if ("maxY".equals(_name)) {
         _model.maxY = getDouble("maxY");
         __maxY_canBeChanged__ = true;
      }
      if ("radius".equals(_name)) {
         _model.radius = getDouble("radius");
         __radius_canBeChanged__ = true;
      }
      if ("focus".equals(_name)) {
         _model.focus = getDouble("focus");
         __focus_canBeChanged__ = true;
      }
      if ("np".equals(_name)) {
         // np is the only numeric variable read as an int; the others use getDouble.
         _model.np = getInt("np");
         __np_canBeChanged__ = true;
      }
      if ("mirrorData".equals(_name)) {
         // The model array is filled in place, not replaced, so the model's reference and
         // dimensions never change. The row count is clipped to the smaller of the two arrays. For
         // example, with 5 incoming rows and a model array of 3 rows, only rows 0 to 2 are copied.
         // With 2 incoming rows, model rows 2 and later keep their old values.
         double[][] data = (double[][]) getValue("mirrorData").getObject();
         int rows=data.length;
         if(rows>_model.mirrorData.length)
            rows=_model.mirrorData.length;
         for (int i=0; i<rows; i++) {
            // Columns are clipped row by row. For example, an incoming row of length 3 against a
            // model row of length 2 copies only indices 0 and 1, so jagged arrays on either side
            // are handled.
            int columns=data[i].length;
            if(columns>_model.mirrorData[i].length)
               columns=_model.mirrorData[i].length;
            for (int j=0; j<columns; j++)
               _model.mirrorData[i][j]=data[i][j];
         }
         // The flag is set only after the copy loop completes, just like the scalar branches set
         // theirs after assignment.
         __mirrorData_canBeChanged__ = true;
      }
      if ("y0".equals(_name)) {
         _model.y0 = getDouble("y0");
         __y0_canBeChanged__ = true;
      }
      if ("x1".equals(_name)) {
         _model.x1 = getDouble("x1");
         __x1_canBeChanged__ = true;
      }
      if ("size1".equals(_name)) {
         _model.size1 = getDouble("size1");
         __size1_canBeChanged__ = true;
      }
      if ("size1b".equals(_name)) {
         _model.size1b = getDouble("size1b");
         __size1b_canBeChanged__ = true;
      }
      if ("x2".equals(_name)) {
         _model.x2 = getDouble("x2");
         __x2_canBeChanged__ = true;
      }
      if ("y2".equals(_name)) {
         _model.y2 = getDouble("y2");
         __y2_canBeChanged__ = true;
      }
      if ("size2".equals(_name)) {
         _model.size2 = getDouble("size2");
         __size2_canBeChanged__ = true;
      }
      if ("ratio".equals(_name)) {
         _model.ratio = getDouble("ratio");
         __ratio_canBeChanged__ = true;
      }
      if ("showRays".equals(_name)) {
         _model.showRays = getBoolean("showRays");
         __showRays_canBeChanged__ = true;
      }
      if ("showCenter".equals(_name)) {
         _model.showCenter = getBoolean("showCenter");
         __showCenter_canBeChanged__ = true;
      }
   }

   /**
    * Pushes the model into the view. Play state is sent first, then each field whose flag is still
    * true, in the same order as the declarations.
    */
   @Override
   public void propagateValues() {
      // _isPlaying and _isPaused have no flags, so they are pushed on every call and cannot be
      // blocked.
      setValue("_isPlaying", _simulation.isPlaying());
      setValue("_isPaused", _simulation.isPaused());
      if (__minX_canBeChanged__)
         setValue("minX",  _model.minX);
      if (__maxX_canBeChanged__)
         setValue("maxX",  _model.maxX);
      if (__minY_canBeChanged__)
         setValue("minY",  _model.minY);
      if (__maxY_canBeChanged__)
         setValue("maxY",  _model.maxY);
      if (__radius_canBeChanged__)
         setValue("radius",  _model.radius);
      if (__focus_canBeChanged__)
         setValue("focus",  _model.focus);
      if (__np_canBeChanged__)
         setValue("np",  _model.np);
      // Unlike read, which copies element by element, this passes the model's mirrorData array
      // itself to setValue.
      if (__mirrorData_canBeChanged__)
         setValue("mirrorData",  _model.mirrorData);
      if (__y0_canBeChanged__)
         setValue("y0",  _model.y0);
      if (__x1_canBeChanged__)
         setValue("x1",  _model.x1);
      if (__size1_canBeChanged__)
         setValue("size1",  _model.size1);
      if (__size1b_canBeChanged__)
         setValue("size1b",  _model.size1b);
      if (__x2_canBeChanged__)
         setValue("x2",  _model.x2);
      if (__y2_canBeChanged__)
         setValue("y2",  _model.y2);
      if (__size2_canBeChanged__)
         setValue("size2",  _model.size2);
      if (__ratio_canBeChanged__)
         setValue("ratio",  _model.ratio);
      if (__showRays_canBeChanged__)
         setValue("showRays",  _model.showRays);
      if (__showCenter_canBeChanged__)
         setValue("showCenter",  _model.showCenter);
   }

   /**
    * Stops propagateValues from overwriting one view variable. The block lasts until read is
    * called for the same name or reset runs. An unknown name changes nothing.
    */
   public void blockVariable(String _name) {
      if ("minX".equals(_name))
         __minX_canBeChanged__ = false;
      if ("maxX".equals(_name))
         __maxX_canBeChanged__ = false;
      if ("minY".equals(_name))
         __minY_canBeChanged__ = false;
      if ("maxY".equals(_name))
         __maxY_canBeChanged__ = false;
      if ("radius".equals(_name))
         __radius_canBeChanged__ = false;
      if ("focus".equals(_name))
         __focus_canBeChanged__ = false;
      if ("np".equals(_name))
         __np_canBeChanged__ = false;
      if ("mirrorData".equals(_name))
         __mirrorData_canBeChanged__ = false;
      if ("y0".equals(_name))
         __y0_canBeChanged__ = false;
      if ("x1".equals(_name))
         __x1_canBeChanged__ = false;
      if ("size1".equals(_name))
         __size1_canBeChanged__ = false;
      if ("size1b".equals(_name))
         __size1b_canBeChanged__ = false;
      if ("x2".equals(_name))
         __x2_canBeChanged__ = false;
      if ("y2".equals(_name))
         __y2_canBeChanged__ = false;
      if ("size2".equals(_name))
         __size2_canBeChanged__ = false;
      if ("ratio".equals(_name))
         __ratio_canBeChanged__ = false;
      if ("showRays".equals(_name))
         __showRays_canBeChanged__ = false;
      if ("showCenter".equals(_name))
         __showCenter_canBeChanged__ = false;
   }


// ------ Private create control method -------

   private void createControl() {
      // The first element is an invisible 100 by 100 frame. No other element in this class names
      // it as a parent.
      addElement(new ControlFrame()
            ,"_TOP_SECRET_")
         .setProperty("waitForReset", "true")
         .setProperty("visible", "false")
         .setProperty("background", "green")
         .setProperty("size", "100,100");
      // This is the visible main window. Closing it triggers the model's _onExit through the
      // onExit action. Every element below carries updateAfterModelAction as its second action.
      // Property values that name a variable, such as minX, are among the bound names above.
      // Values wrapped in percent signs name model methods, and other values are literals.
      drawingFrame = (java.awt.Component) addElement(new ControlFrame()
            ,"drawingFrame")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("exit", "true")
         .setProperty("onExit", "_model._onExit()")
         .setProperty("waitForReset", "true")
         .setProperty("title", "Reflection by a concave mirror")
         .setProperty("layout", "border")
         .setProperty("visible", "true")
         .setProperty("location", "12,15")
         .setProperty("size", "680,375")
         .getObject();
      // Autoscale is off, so the axes always span minX to maxX and minY to maxY, with square
      // scaling. The coordinate readout uses the expression -x with the pattern "distance to
      // mirror = 0.00". A point at x = -1.5 would therefore read as 1.50.
      drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel()
            ,"drawingPanel")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position", "center")
         .setProperty("parent", "drawingFrame")
         .setProperty("autoscaleX", "false")
         .setProperty("autoscaleY", "false")
         .setProperty("minimumX", "minX")
         .setProperty("maximumX", "maxX")
         .setProperty("minimumY", "minY")
         .setProperty("maximumY", "maxY")
         .setProperty("square", "true")
         .setProperty("aliasing", "true")
         .setProperty("xFormat", "null")
         .setProperty("yFormat", "null")
         .setProperty("xyExpression", "-x")
         .setProperty("xyFormat", "distance to mirror = 0.00")
         .setProperty("TLmessage", "Drag the base of the image to change its position")
         .setProperty("background", "BLACK")
         .getObject();
      // The crosshair cursor sits at the origin with enabled set to false.
      cursor = (org.opensourcephysics.displayejs.InteractiveCursor) addElement(new ControlCursor()
            ,"cursor")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "0")
         .setProperty("y", "0")
         .setProperty("style", "CROSSHAIR")
         .setProperty("secondaryColor", "WHITE")
         .setProperty("stroke", "2")
         .setProperty("enabled", "false")
         .getObject();
      // The source candle is placed at (x1, y0) with its SOUTH point as the anchor, so (x1, y0) is
      // the image's base. enabledPosition lets it be dragged, and each drag calls the model's drag
      // method. Its width and height come from model methods on every update.
      image2D_source = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D()
            ,"image2D_source")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "x1")
         .setProperty("y", "y0")
         .setProperty("sizeX", "%_model._method_for_image2D_source_sizeX()%")
         .setProperty("sizeY", "%_model._method_for_image2D_source_sizeY()%")
         .setProperty("enabledPosition", "true")
         .setProperty("dragAction", "_model._method_for_image2D_source_dragAction()")
         .setProperty("imageFile", "./ConcaveMirror/narrow_candle.gif")
         .setProperty("elementposition", "SOUTH")
         .getObject();
      // The reflected candle is anchored the same way at (x2, y2). It sets no enabledPosition and
      // no dragAction, so only the source image responds to dragging.
      image2D_reflected = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D()
            ,"image2D_reflected")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "x2")
         .setProperty("y", "y2")
         .setProperty("sizeX", "%_model._method_for_image2D_reflected_sizeX()%")
         .setProperty("sizeY", "%_model._method_for_image2D_reflected_sizeY()%")
         .setProperty("imageFile", "./ConcaveMirror/narrow_candle.gif")
         .setProperty("elementposition", "SOUTH")
         .getObject();
      // The mirror outline is the closed polygon through the points in mirrorData, drawn with no
      // offset from the origin. Changing the model array's contents reshapes it.
      polygon2D_mirror = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D()
            ,"polygon2D_mirror")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("data", "mirrorData")
         .setProperty("x", "0")
         .setProperty("y", "0")
         .setProperty("closed", "true")
         .setProperty("lineColor", "CYAN")
         .setProperty("fillColor", "200,220,208")
         .setProperty("lineWidth", "2")
         .getObject();
      // This is a horizontal ray at height size1, running from x = 0 to x = x1, because sizeY is
      // 0. All five ray segments show or hide together with showRays.
      segment2D_ray1 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D()
            ,"segment2D_ray1")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "0")
         .setProperty("y", "size1")
         .setProperty("sizeX", "x1")
         .setProperty("sizeY", "0")
         .setProperty("visible", "showRays")
         .setProperty("lineColor", "YELLOW")
         .getObject();
      // This ray starts at (x2, size2). Its extent comes from two model methods, so its direction
      // follows whatever those methods return.
      segment2D_ray1_2 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D()
            ,"segment2D_ray1_2")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "x2")
         .setProperty("y", "size2")
         .setProperty("sizeX", "%_model._method_for_segment2D_ray1_2_sizeX()%")
         .setProperty("sizeY", "%_model._method_for_segment2D_ray1_2_sizeY()%")
         .setProperty("visible", "showRays")
         .setProperty("lineColor", "YELLOW")
         .getObject();
      // It starts at the same point as segment2D_ray1_2, with its own pair of model methods for
      // the extent.
      segment2D_ray2 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D()
            ,"segment2D_ray2")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "x2")
         .setProperty("y", "size2")
         .setProperty("sizeX", "%_model._method_for_segment2D_ray2_sizeX()%")
         .setProperty("sizeY", "%_model._method_for_segment2D_ray2_sizeY()%")
         .setProperty("visible", "showRays")
         .setProperty("lineColor", "YELLOW")
         .getObject();
      // This ray starts at (0, size2) on the line x = 0, with its extent computed by the model.
      segment2D_ray3 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D()
            ,"segment2D_ray3")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "0")
         .setProperty("y", "size2")
         .setProperty("sizeX", "%_model._method_for_segment2D_ray3_sizeX()%")
         .setProperty("sizeY", "%_model._method_for_segment2D_ray3_sizeY()%")
         .setProperty("visible", "showRays")
         .setProperty("lineColor", "YELLOW")
         .getObject();
      // This is a horizontal ray at height size2 from x = 0 to x = x2. It is drawn from the same
      // start point as segment2D_ray3.
      segment2D_ray3_2 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D()
            ,"segment2D_ray3_2")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "0")
         .setProperty("y", "size2")
         .setProperty("sizeX", "x2")
         .setProperty("sizeY", "0")
         .setProperty("visible", "showRays")
         .setProperty("lineColor", "YELLOW")
         .getObject();
      // The label's x comes from a model method, and its y is fixed at 0.1. pixelSize true makes
      // its size independent of the axis scale. It is visible only while showCenter is true.
      text2D_center = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D()
            ,"text2D_center")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "%_model._method_for_text2D_center_x()%")
         .setProperty("y", "0.1")
         .setProperty("pixelSize", "true")
         .setProperty("visible", "showCenter")
         .setProperty("text", "Center")
         .setProperty("elementposition", "SOUTH")
         .setProperty("lineColor", "WHITE")
         .getObject();
      // The tick's x comes from a separate model method. It is a vertical stroke from y = -0.05 to
      // y = 0.05 that straddles the axis line y = 0.
      segment2D_centerTick = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D()
            ,"segment2D_centerTick")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "%_model._method_for_segment2D_centerTick_x()%")
         .setProperty("y", "-0.05")
         .setProperty("sizeX", "0")
         .setProperty("sizeY", "0.1")
         .setProperty("visible", "showCenter")
         .setProperty("lineColor", "WHITE")
         .getObject();
      // Unlike the center label, the focus label's x is bound directly to the focus variable, so
      // it moves whenever focus changes.
      text2D_focus = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D()
            ,"text2D_focus")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "focus")
         .setProperty("y", "0.1")
         .setProperty("pixelSize", "true")
         .setProperty("visible", "showCenter")
         .setProperty("text", "Focus")
         .setProperty("elementposition", "SOUTH")
         .setProperty("lineColor", "WHITE")
         .getObject();
      // This is the same 0.1-tall vertical tick as the center one, placed at x = focus and also
      // controlled by showCenter.
      segment2D_focusTick = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D()
            ,"segment2D_focusTick")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "focus")
         .setProperty("y", "-0.05")
         .setProperty("sizeX", "0")
         .setProperty("sizeY", "0.1")
         .setProperty("visible", "showCenter")
         .setProperty("lineColor", "WHITE")
         .getObject();
      // pixelSize false puts the caption's width, from a model method, in world units, so it
      // scales with the axes. It sits at y = -2.2, centred on the x the model returns.
      text2D_caption = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D()
            ,"text2D_caption")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel")
         .setProperty("x", "%_model._method_for_text2D_caption_x()%")
         .setProperty("y", "-2.2")
         .setProperty("sizeX", "%_model._method_for_text2D_caption_sizeX()%")
         .setProperty("pixelSize", "false")
         .setProperty("text", "Reflection by a concave mirror")
         .setProperty("font", "Dialog,PLAIN,10")
         .setProperty("elementposition", "CENTERED")
         .setProperty("lineColor", "WHITE")
         .setProperty("fillColor", "WHITE")
         .getObject();
      // The bar below the drawing uses a centred flow layout with 10-pixel horizontal gaps and
      // 5-pixel top and bottom insets.
      buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel()
            ,"buttonsPanel")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position", "south")
         .setProperty("parent", "drawingFrame")
         .setProperty("layout", "FLOW:center,10,0")
         .setProperty("border", "5,0,5,0")
         .setProperty("borderType", "LOWERED_ETCHED")
         .getObject();
      // The checkbox is bound to showRays and starts selected, so the rays are visible at
      // start-up.
      checkBoxRays = (javax.swing.JCheckBox) addElement(new ControlCheckBox()
            ,"checkBoxRays")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "buttonsPanel")
         .setProperty("variable", "showRays")
         .setProperty("selected", "true")
         .setProperty("text", "Show rays")
         .getObject();
      // This checkbox is bound to showCenter and starts unselected, which hides both labels and
      // both ticks at start-up.
      checkBoxCenter = (javax.swing.JCheckBox) addElement(new ControlCheckBox()
            ,"checkBoxCenter")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "buttonsPanel")
         .setProperty("variable", "showCenter")
         .setProperty("selected", "false")
         .setProperty("text", "Show center and focus")
         .getObject();
      // Pressing the button runs the model's reset action method. It is the only button in the
      // bar.
      buttonReset = (javax.swing.JButton) addElement(new ControlButton()
            ,"buttonReset")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "buttonsPanel")
         .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
         .setProperty("action", "_model._method_for_buttonReset_action()")
         .getObject();
   }

   /**
    * Reapplies the fixed, literal properties set in createControl. Bound properties such as
    * minimumX, x, y, data and visible are not repeated here because they follow their variables.
    * Keep this list in step with createControl whenever a literal property changes.
    */
   public void reset() {
      getElement("drawingFrame")
         .setProperty("title", "Reflection by a concave mirror")
         .setProperty("visible", "true");
      getElement("drawingPanel")
         .setProperty("autoscaleX", "false")
         .setProperty("autoscaleY", "false")
         .setProperty("square", "true")
         .setProperty("aliasing", "true")
         .setProperty("xFormat", "null")
         .setProperty("yFormat", "null")
         .setProperty("xyExpression", "-x")
         .setProperty("xyFormat", "distance to mirror = 0.00")
         .setProperty("TLmessage", "Drag the base of the image to change its position")
         .setProperty("background", "BLACK");
      getElement("cursor")
         .setProperty("x", "0")
         .setProperty("y", "0")
         .setProperty("style", "CROSSHAIR")
         .setProperty("secondaryColor", "WHITE")
         .setProperty("stroke", "2")
         .setProperty("enabled", "false");
      getElement("image2D_source")
         .setProperty("enabledPosition", "true")
         .setProperty("imageFile", "./ConcaveMirror/narrow_candle.gif")
         .setProperty("elementposition", "SOUTH");
      getElement("image2D_reflected")
         .setProperty("imageFile", "./ConcaveMirror/narrow_candle.gif")
         .setProperty("elementposition", "SOUTH");
      getElement("polygon2D_mirror")
         .setProperty("x", "0")
         .setProperty("y", "0")
         .setProperty("closed", "true")
         .setProperty("lineColor", "CYAN")
         .setProperty("fillColor", "200,220,208")
         .setProperty("lineWidth", "2");
      getElement("segment2D_ray1")
         .setProperty("x", "0")
         .setProperty("sizeY", "0")
         .setProperty("lineColor", "YELLOW");
      getElement("segment2D_ray1_2")
         .setProperty("lineColor", "YELLOW");
      getElement("segment2D_ray2")
         .setProperty("lineColor", "YELLOW");
      getElement("segment2D_ray3")
         .setProperty("x", "0")
         .setProperty("lineColor", "YELLOW");
      getElement("segment2D_ray3_2")
         .setProperty("x", "0")
         .setProperty("sizeY", "0")
         .setProperty("lineColor", "YELLOW");
      getElement("text2D_center")
         .setProperty("y", "0.1")
         .setProperty("pixelSize", "true")
         .setProperty("text", "Center")
         .setProperty("elementposition", "SOUTH")
         .setProperty("lineColor", "WHITE");
      getElement("segment2D_centerTick")
         .setProperty("y", "-0.05")
         .setProperty("sizeX", "0")
         .setProperty("sizeY", "0.1")
         .setProperty("lineColor", "WHITE");
      getElement("text2D_focus")
         .setProperty("y", "0.1")
         .setProperty("pixelSize", "true")
         .setProperty("text", "Focus")
         .setProperty("elementposition", "SOUTH")
         .setProperty("lineColor", "WHITE");
      getElement("segment2D_focusTick")
         .setProperty("y", "-0.05")
         .setProperty("sizeX", "0")
         .setProperty("sizeY", "0.1")
         .setProperty("lineColor", "WHITE");
      getElement("text2D_caption")
         .setProperty("y", "-2.2")
         .setProperty("pixelSize", "false")
         .setProperty("text", "Reflection by a concave mirror")
         .setProperty("font", "Dialog,PLAIN,10")
         .setProperty("elementposition", "CENTERED")
         .setProperty("lineColor", "WHITE")
         .setProperty("fillColor", "WHITE");
      getElement("buttonsPanel")
         .setProperty("border", "5,0,5,0")
         .setProperty("borderType", "LOWERED_ETCHED");
      getElement("checkBoxRays")
         .setProperty("selected", "true")
         .setProperty("text", "Show rays");
      getElement("checkBoxCenter")
         .setProperty("selected", "false")
         .setProperty("text", "Show center and focus");
      getElement("buttonReset")
         .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
         // Every block is cleared, so after a reset the next propagateValues pushes every model
         // field, including ones blockVariable had switched off.
         __minX_canBeChanged__ = true;
         __maxX_canBeChanged__ = true;
         __minY_canBeChanged__ = true;
         __maxY_canBeChanged__ = true;
         __radius_canBeChanged__ = true;
         __focus_canBeChanged__ = true;
         __np_canBeChanged__ = true;
         __mirrorData_canBeChanged__ = true;
         __y0_canBeChanged__ = true;
         __x1_canBeChanged__ = true;
         __size1_canBeChanged__ = true;
         __size1b_canBeChanged__ = true;
         __x2_canBeChanged__ = true;
         __y2_canBeChanged__ = true;
         __size2_canBeChanged__ = true;
         __ratio_canBeChanged__ = true;
         __showRays_canBeChanged__ = true;
         __showCenter_canBeChanged__ = true;
      // The superclass reset runs last, after the element properties and flags are restored.
      super.reset();
   }

}
