/*
 * Tests check three things: how Probe derives names, how ProbeProvider keeps probes keyed by name,
 * and how RecordImpl copies its fields through clone, its own write and read methods, and Java
 * serialization. JUnit 4 creates a new JobsTest for each test method, so the fields start fresh in
 * every test.
 */
import static org.junit.Assert.*;

import java.io.*;
import org.glassfish.flashlight.impl.core.ProbeProvider;
import org.glassfish.flashlight.provider.Probe;
import org.glassfish.flashlight.provider.annotations.*;
import org.junit.Test;
import sample.RecordImpl;

public class JobsTest {
    ProbeProvider provider = new ProbeProvider("web", "http", "shop");
    RecordImpl record = new RecordImpl();
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * This is a fixture method: the annotations rename it to start and its first parameter to url,
     * while port keeps its reflected name.
     */
    @ProbeName("start")
    public void begin(@ProbeParam("url") String url, int port) {}

    /**
     * Builds a Probe from this method but overrides getProbeName, so tests can make probes with
     * any name, including null.
     */
    public Probe named(String name) throws Exception {
        return new Probe(getClass().getMethod("named", String.class)) {
            public String getProbeName() { return name; }
        };
    }

    @Test
    public void probeNamesComeFromAnnotationsElseReflection() throws Exception {
        var begin = getClass().getMethod("begin", String.class, int.class);
        assertEquals("start", new Probe(begin).getProbeName());
        // The expected second entry comes from reflection, since port's name depends on how the
        // class was compiled.
        assertArrayEquals(new String[] {"url", begin.getParameters()[1].getName()}, new Probe(begin).getProbeParamNames());
        // named has no ProbeName annotation, so the method name itself is expected.
        assertEquals("named", new Probe(getClass().getMethod("named", String.class)).getProbeName());
    }

    @Test
    public void addProbeKeysByName() throws Exception {
        assertEquals("webhttpshop", provider.getModuleName() + provider.getProviderName() + provider.getAppName());
        // There are two distinct probes, both named a; the test expects only the later one to
        // remain.
        Probe second = named("a");
        provider.addProbe(named("a"));
        provider.addProbe(second);
        assertArrayEquals(new Probe[] {second}, provider.getProbes().toArray());
        // A null name is expected to throw rather than be stored.
        assertThrows(NullPointerException.class, () -> provider.addProbe(named(null)));
    }

    @Test
    public void getProbesIsALiveView() throws Exception {
        // The collection is taken before any add, yet it must reflect later adds; each pass adds
        // another c, which replaces the earlier one, leaving a, b and c.
        var probes = provider.getProbes();
        provider.addProbe(named("a"));
        provider.addProbe(named("b"));
        for (Probe probe : probes) provider.addProbe(named("c"));
        assertEquals(3, probes.size());
    }

    @Test
    public void cloneIsAnIndependentCopy() throws Exception {
        record.setRecordName("order");
        // A description set after cloning must not reach the copy.
        RecordImpl copy = (RecordImpl) record.clone();
        record.setRecordShortDescription("an order");
        assertEquals("order null", copy.getRecordName() + " " + copy.getRecordShortDescription());
    }

    @Test
    public void streamRestoresFieldsAndFailsOnEmptyStream() throws Exception {
        record.setRecordName("order");
        record.write(out);
        RecordImpl back = new RecordImpl();
        // The preset description is expected to be overwritten with the written null.
        back.setRecordShortDescription("x");
        back.read(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("order null", back.getRecordName() + " " + back.getRecordShortDescription());
        assertThrows(IOException.class, () -> back.read(new ByteArrayInputStream(new byte[0])));
    }

    @Test
    public void serializationKeepsFields() throws Exception {
        record.setRecordName("order");
        record.setRecordShortDescription("an order");
        // Uses standard object streams, so RecordImpl must be Serializable and must keep both
        // fields.
        new ObjectOutputStream(out).writeObject(record);
        RecordImpl back = (RecordImpl) new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
        assertEquals("order an order", back.getRecordName() + " " + back.getRecordShortDescription());
    }
}
