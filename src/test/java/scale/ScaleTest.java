package scale;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ScaleTest
{
    // Runs Scale.main and returns what it printed to stdout and stderr.
    private static String runMain(String... args)
    {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        System.setErr(System.out);
        try {
            Scale.main(args);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    @Test
    public void mainPrintsScaledValues()
    {
        assertTrue(runMain("[2 4 6]", "0", "10").matches("ans =\\s+0\\s+5\\s+10\\s*"));
    }

    @Test
    public void mainPrintsErrorOfText()
    {
        assertTrue(runMain("abc").contains("MWException: scale: x must be numeric"));
    }
}
