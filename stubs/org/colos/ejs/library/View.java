// Stand-in for the Easy Java Simulations library (not the real one): the view methods a Simulation calls.
package org.colos.ejs.library;

public interface View {
   void read(String name);
   void reset();
   void update();
}
