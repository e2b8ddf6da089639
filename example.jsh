import org.glassfish.flashlight.impl.core.*;
import org.glassfish.flashlight.provider.*;
import org.glassfish.flashlight.provider.annotations.*;
class Web {
    @ProbeName("requestStart") void start(@ProbeParam("url") String url) {}
    void end(int status) {}
}
var provider = new ProbeProvider("web", "http", "shop");
for (var m : Web.class.getDeclaredMethods()) provider.addProbe(new Probe(m));
for (var p : provider.getProbes()) System.out.println(p.getProbeName() + " " + String.join(", ", p.getProbeParamNames()));
/exit
