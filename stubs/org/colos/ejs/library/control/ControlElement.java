// Stand-in for the Easy Java Simulations library (not the real one): an element of a view, set up by properties.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ControlElement {
   private static final List<String> ACTIONS = List.of("action", "dragAction", "onExit", "_ejs_SecondAction_");
   protected EjsControl control;
   private final Map<String, String> links = new LinkedHashMap<>(), actions = new LinkedHashMap<>();

   public abstract Object getObject();

   // Applies a constant (a String) or the current value of a bound variable or expression.
   protected abstract void set(String property, Object value);

   public ControlElement setProperty(String property, String value) {
      if (ACTIONS.contains(property)) actions.put(property, value);
      else if (value.matches("%.*%") || control.values.containsKey(value)) links.put(property, value);
      else set(property, value);
      return this;
   }

   void update() {
      links.forEach((property, link) -> set(property,
         link.startsWith("%") ? control.invoke(link.substring(1, link.length() - 1)) : control.values.get(link)));
      if (getObject() instanceof java.awt.Component component) component.repaint();
   }

   // Reports a change made by the user to the variable bound to the property.
   protected void variableChanged(String property, Object value) {
      String variable = links.get(property);
      if (variable != null) control.variableChanged(variable, value);
   }

   protected void runAction(String property) {
      if (actions.containsKey(property)) control.invoke(actions.get(property));
   }

   // After the user acts: the element's own action, then its second action (the model's relations and a refresh).
   protected void interacted(String property) {
      runAction(property);
      runAction("_ejs_SecondAction_");
   }

   protected java.net.URL resource(String path) {
      return getClass().getResource(path.startsWith("./") ? "/" + control.basePackage.replace('.', '/') + path.substring(1) : path);
   }

   protected static double toDouble(Object value) {
      return value instanceof Number number ? number.doubleValue() : Double.parseDouble(value.toString());
   }

   protected static boolean toBoolean(Object value) {
      return value instanceof Boolean bool ? bool : Boolean.parseBoolean(value.toString());
   }

   protected static int[] toInts(Object value) {
      String[] parts = value.toString().split(",");
      int[] numbers = new int[parts.length];
      for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
      return numbers;
   }

   // "YELLOW", "green" as named in java.awt.Color, or "r,g,b".
   protected static Color toColor(Object value) {
      if (value.toString().contains(",")) {
         int[] rgb = toInts(value);
         return new Color(rgb[0], rgb[1], rgb[2]);
      }
      try {
         return (Color) Color.class.getField(value.toString()).get(null);
      } catch (ReflectiveOperationException exception) {
         throw new IllegalArgumentException(value.toString(), exception);
      }
   }
}
