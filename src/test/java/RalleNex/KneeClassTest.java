/*
 * Checks that KneeClass starts from default options, a CTF folder path or the caller's
 * MWComponentOptions, that disposing one instance or all of them makes later calls throw
 * MWException, and that main runs CalibrateData on the command-line arguments. MWMCR.invoke
 * returns input i as output i, so getting back the very input object shows that a call went
 * through. Each test disposes the instances it builds.
 */
package RalleNex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starting, disposing and main of KneeClass, on the stand-in runtime.
 */
class KneeClassTest
{
    @Test
    void startsWithTheDefaultOptions() throws MWException
    {
        KneeClass knee = new KneeClass();
        double[] data = {1, 2};
        // One output is asked for, and invoke sets it to input 0, so the same array object must
        // come back.
        assertSame(data, knee.excursions(1, data)[0]);
        knee.dispose();
    }

    @Test
    void startsFromACtfFolder(@TempDir Path dir) throws MWException
    {
        KneeClass knee = new KneeClass(dir.toString());
        assertArrayEquals(new Object[] {"x"}, knee.ClassifyData(1, "x"));
        knee.dispose();
    }

    @Test
    void startsWithTheCallersOptions() throws MWException
    {
        MWComponentOptions options =
            new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        KneeClass knee = new KneeClass(options);
        // The caller's options must still have no CTF source after the constructor has run.
        assertNull(options.getCtfSource());
        assertArrayEquals(new Object[] {"x"}, knee.CalibrateData(1, "x"));
        knee.dispose();
        // Null options are expected to fail with NullPointerException rather than MWException.
        assertThrows(NullPointerException.class, () -> new KneeClass((MWComponentOptions) null));
    }

    @Test
    void disposedInstancesRefuseCalls() throws Exception
    {
        KneeClass one = new KneeClass();
        one.dispose();
        // A second dispose must not throw, because MWMCR.dispose only sets a flag.
        one.dispose();
        // invoke checks the disposed flag before it counts arguments, so even a call with no
        // inputs fails.
        assertThrows(MWException.class, () -> one.excursions(0));

        KneeClass two = new KneeClass();
        KneeClass three = new KneeClass();
        KneeClass.disposeAllInstances();
        assertThrows(MWException.class, () -> two.excursions(0));
        assertThrows(MWException.class, () -> three.excursions(0));
        // Reads the private static sInstances set, which must be empty once disposeAllInstances
        // has run.
        Field instances = KneeClass.class.getDeclaredField("sInstances");
        instances.setAccessible(true);
        assertTrue(((Set<?>) instances.get(null)).isEmpty());
    }

    @Test
    void mainRunsCalibrateDataAndPrintsItsErrors()
    {
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            KneeClass.main(new String[] {"1", "2", "3", "4", "5"});
            // Five inputs is CalibrateData's input limit, so nothing reaches stderr.
            assertEquals("", printed.toString());
            // Six inputs is one past the limit; main must not let the MWException escape, and its
            // text must appear on stderr instead.
            KneeClass.main(new String[] {"1", "2", "3", "4", "5", "6"});
        } finally {
            // Restores the real stderr even when an assertion fails, so later tests still print
            // normally.
            System.setErr(err);
        }
        assertTrue(printed.toString().contains("MWException: Too many input arguments."));
    }
}
