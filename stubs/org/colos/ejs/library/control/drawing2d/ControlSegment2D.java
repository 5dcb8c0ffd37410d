// Stand-in for the Easy Java Simulations library (not the real one): a segment.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement2D {
   public ControlSegment2D() { super(new ElementSegment()); }
}
