// Stand-in for the Easy Java Simulations library (not the real one): joins a model and its view.
package org.colos.ejs.library;

public abstract class Simulation {
   private Model model;
   private View view;

   public Model getModel() { return model; }
   public void setModel(Model model) { this.model = model; }
   public void setView(View view) { this.view = view; }

   // This stand-in has no play loop: a model moves only through the user's actions.
   public boolean isPlaying() { return false; }
   public boolean isPaused() { return true; }

   public void reset() {
      model._resetModel();
      model._initializeModel();
      model._updateModel();
      view.reset();
   }

   public void apply(String variable) { view.read(variable); }

   public void updateAfterModelAction() {
      model._updateModel();
      view.update();
   }
}
