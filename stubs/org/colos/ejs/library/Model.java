// Stand-in for the Easy Java Simulations library (not the real one): the base of every EJS model.
package org.colos.ejs.library;

public abstract class Model {
   public abstract void _resetModel();
   public abstract void _initializeModel();
   public abstract void _updateModel();

   // The exit hook every model inherits: nothing to save or free, the frame's exit ends the program.
   public void _onExit() { }
}
