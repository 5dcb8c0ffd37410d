// Stand-in for the Easy Java Simulations library (not the real one): holds the variables, elements and targets of a view.
package org.colos.ejs.library.control;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.colos.ejs.library.control.value.Value;

public class EjsControl {
   private final Object simulation;
   final String basePackage;
   private final Map<String, Object> targets = new HashMap<>();
   final Map<String, Object> values = new HashMap<>();
   private final Map<String, String> listeners = new HashMap<>();
   private final Map<String, ControlElement> elements = new LinkedHashMap<>();
   private boolean updateSimulation = true;

   public EjsControl(Object simulation, String basePackage, java.awt.Frame mainFrame) {
      this.simulation = simulation;
      this.basePackage = basePackage;
   }

   public void addTarget(String name, Object target) { targets.put(name, target); }

   // Nothing to prepare, no popup menu and no remote codebase in this stand-in: images come from the class path.
   public void initialize() { }
   public void addElementsMenuEntries() { }
   public void setUserCodebase(java.net.URL codebase) { }

   public void setUpdateSimulation(boolean update) { updateSimulation = update; }

   public void addListener(String variable, String method) { listeners.put(variable, method); }

   public ControlElement addElement(ControlElement element, String name) {
      element.control = this;
      elements.put(name, element);
      return element;
   }

   public ControlElement getElement(String name) { return elements.get(name); }

   public void setValue(String name, Object value) { values.put(name, value); }
   public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
   public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
   public boolean getBoolean(String name) { return (Boolean) values.get(name); }
   public Value getValue(String name) { return new Value(values.get(name)); }

   public void propagateValues() { }

   public void update() {
      propagateValues();
      for (ControlElement element : elements.values()) element.update();
   }

   public void reset() { update(); }

   // A change made by the user: store it and tell the simulation through the variable's listener.
   void variableChanged(String name, Object value) {
      values.put(name, value);
      if (updateSimulation && listeners.containsKey(name)) invoke(listeners.get(name));
   }

   // Runs "target.method()", "method()" on the simulation, or "method(\"text\")" with one string argument.
   Object invoke(String call) {
      int paren = call.indexOf('('), dot = call.lastIndexOf('.', paren);
      Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
      String method = call.substring(dot + 1, paren), argument = call.substring(paren + 1, call.lastIndexOf(')'));
      try {
         if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
         return target.getClass().getMethod(method, String.class).invoke(target, argument.replace("\"", ""));
      } catch (ReflectiveOperationException exception) {
         throw new IllegalStateException(call, exception);
      }
   }
}
