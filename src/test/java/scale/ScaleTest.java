/*
 * Tests the Scale component through its command-line entry, its three call forms, its
 * constructors, its disposal and RMI. X = {2, 4, 6} serves as input throughout. With bounds 0 and
 * 10 it maps 2, 4 and 6 to 0, 5 and 10. Each numeric output comes back as a one-row double[][].
 */
package scale;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.*;

import java.io.*;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.registry.*;
import java.rmi.server.UnicastRemoteObject;
import java.util.*;

import org.junit.Test;

public class ScaleTest
{
    private static final double[] X = {2, 4, 6};
    /**
     * The expected first two outputs for X with bounds 0 and 10: the scaled row and the minimum of
     * X, 2.
     */
    private static final Object[] Y_XMIN = {new double[][] {{0, 5, 10}}, new double[][] {{2}}};

    // Runs Scale.main, which throws nothing, and returns what it printed to stdout and stderr.
    private static String runMain(String... args)
    {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // Stderr goes to the new capturing stream too, so error text lands in the same returned
        // string.
        System.setErr(System.out);
        Scale.main(args);
        System.setOut(out);
        System.setErr(err);
        return printed.toString();
    }

    @Test
    public void commandLine()
    {
        // The regex tolerates the spacing and trailing newline around Octave's "ans =" display.
        assertTrue(runMain("[2 4 6]", "0", "10").matches("ans =\\s+0\\s+5\\s+10\\s*"));
        assertTrue(runMain("abc").contains("MWException: scale: x must be numeric"));
    }

    @Test
    public void standardInterface() throws MWException
    {
        Scale scale = new Scale();
        assertEquals("[[[0.0, 5.0, 10.0]], [[2.0]], [[6.0]], [[2.5]]]",
            Arrays.deepToString(scale.scale(4, X, 0, 10)));
        assertArrayEquals(new double[][] {{0, 0.5, 1}}, (double[][]) scale.scale(1, X)[0]);
        assertEquals("scale: function called with too many inputs",
            assertThrows(MWException.class, () -> scale.scale(1, X, 0, 10, 20)).getMessage());
        // A negative output count fails in Java when the output array is sized, before Octave
        // runs.
        assertThrows(NegativeArraySizeException.class, () -> scale.scale(-1, X));
    }

    @Test
    public void arrayInterface() throws MWException
    {
        Object[] lhs = new Object[2];
        new Scale().scale(lhs, new Object[] {X, 0, 10});
        assertArrayEquals(Y_XMIN, lhs);
    }

    @Test
    public void listInterface() throws MWException
    {
        // Both slots are null placeholders; the list's size of 2 is how many outputs are asked
        // for.
        List<Object> list = Arrays.asList(null, null);
        new Scale().scale(list, Arrays.asList(X, 0, 10));
        assertArrayEquals(Y_XMIN, list.toArray());
    }

    @Test
    public void componentFromDirectory() throws Exception
    {
        File dir = Files.createTempDirectory("scale").toFile();
        // With scale.m absent from the directory, construction fails. The same path works once the
        // file is copied in.
        assertThrows(MWException.class, () -> new Scale(dir.getPath()));
        Files.copy(Scale.class.getResourceAsStream("scale.m"), new File(dir, "scale.m").toPath());
        assertArrayEquals(Y_XMIN, new Scale(dir.getPath()).scale(2, X, 0, 10));
    }

    @Test
    public void componentFromOptions() throws Exception
    {
        File dir = Files.createTempDirectory("scale").toFile();
        MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(dir.getPath()), null);
        assertArrayEquals(Y_XMIN, new Scale(options).scale(2, X, 0, 10));
        assertTrue(new File(dir, "scale.m").isFile());
        // The caller's options keep their null source, so the component must not fill in the
        // object it was given.
        assertNull(options.getCtfSource());
    }

    @Test
    public void disposal() throws MWException
    {
        Scale one = new Scale(), two = new Scale(), three = new Scale();
        one.dispose();
        // Disposing ends that instance's Octave process, so any later call fails with MWException.
        assertThrows(MWException.class, () -> one.scale(1, X));
        Scale.disposeAllInstances();
        for (Scale disposed : new Scale[] {two, three})
            assertThrows(MWException.class, () -> disposed.scale(1, X));
    }

    @Test
    public void remoteInterface() throws Exception
    {
        // Binds RMI stubs to loopback. The registry takes the default port 1099, and both objects
        // are unexported at the end to free it.
        System.setProperty("java.rmi.server.hostname", "localhost");
        ScaleRemote server = ScaleExample.serve(new Scale());
        Registry registry = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
        registry.bind("scale", UnicastRemoteObject.exportObject(server, 0));
        ScaleRemote remote = (ScaleRemote) LocateRegistry.getRegistry("localhost").lookup("scale");
        assertArrayEquals(Y_XMIN, remote.scale(2, X, 0, 10));
        // An Octave error reaches the client as a RemoteException that carries Octave's message.
        assertTrue(assertThrows(RemoteException.class, () -> remote.scale(1, X, 0, 10, 20))
            .getMessage().contains("called with too many inputs"));
        UnicastRemoteObject.unexportObject(server, true);
        UnicastRemoteObject.unexportObject(registry, true);
    }
}
