package users.dav.wc.optics.ConcaveMirror_pkg;

class ConcaveMirrorSimulation extends org.colos.ejs.library.Simulation {
   // Images named "./..." by the view are found under this package's folder on the class path.
   private static final String BASE_PACKAGE = "users.dav.wc.optics";

   public ConcaveMirrorSimulation(ConcaveMirror _model) {
      setModel(_model);
      setView(new ConcaveMirrorView(this, BASE_PACKAGE, null));
      reset();
   }
}
