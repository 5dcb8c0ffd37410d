// Stand-in for the Easy Java Simulations library (not the real one): a variable's value as the control holds it.
package org.colos.ejs.library.control.value;

public class Value {
   private final Object object;

   public Value(Object object) { this.object = object; }
   public Object getObject() { return object; }
}
