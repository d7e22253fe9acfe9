/*
 * Drives the List, Object[] and int-nargout overloads of each function through reflection, first
 * at the function's input and output limits and then one past each of them. The limits in the
 * CsvSource rows are CalibrateData 5 in and 2 out, ClassifyData 3 in and 2 out, and excursions 2
 * in and 6 out. invoke returns input i as output i and fills any further outputs with empty double
 * arrays, so each output can be checked by identity or by emptiness. All tests share one instance,
 * built before them and disposed after them.
 */
package RalleNex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mathworks.toolbox.javabuilder.MWException;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The List, array and varargs forms of each MATLAB function, at its limits and one past them. The
 * stand-in runtime hands each input back as the output of the same index.
 */
class KneeFunctionsTest
{
    /**
     * Shared by every test, so no test may dispose it.
     */
    private static KneeClass sKnee;

    @BeforeAll
    static void start() throws MWException
    {
        sKnee = new KneeClass();
    }

    @AfterAll
    static void stop()
    {
        sKnee.dispose();
    }

    /** Arrays and numbers, alternately. */
    private static Object[] inputs(int count)
    {
        Object[] in = new Object[count];
        for (int i = 0; i < count; i++) {
            // For count 3 this gives {0, 0.5}, 1.0 and {2, 2.5}, each a distinct object, so
            // assertSame can pick each one out.
            in[i] = i % 2 == 0 ? new double[] {i, i + 0.5} : (double) i;
        }
        return in;
    }

    /** Calls the List (form 0), array (1) or varargs (2) overload and returns its outputs. */
    private static Object[] call(int form, String function, Object[] in, int nargout)
        throws Throwable
    {
        try {
            if (form == 0) {
                // invoke writes outputs with set(), up to lhs.size(), so the list needs nargout
                // slots already in place; an empty list would get no outputs at all.
                List<Object> out = new ArrayList<Object>(Collections.nCopies(nargout, null));
                KneeClass.class.getMethod(function, List.class, List.class)
                    .invoke(sKnee, out, Arrays.asList(in));
                return out.toArray();
            }
            if (form == 1) {
                Object[] out = new Object[nargout];
                KneeClass.class.getMethod(function, Object[].class, Object[].class)
                    .invoke(sKnee, out, in);
                return out;
            }
            // The varargs form takes nargout as an int and returns a new output array.
            return (Object[]) KneeClass.class.getMethod(function, int.class, Object[].class)
                .invoke(sKnee, nargout, in);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so that tests see the MWException itself.
            throw e.getCause();
        }
    }

    @ParameterizedTest
    @CsvSource({"CalibrateData, 5, 2", "ClassifyData, 3, 2", "excursions, 2, 6"})
    void eachFormPassesInputsAndOutputsAtItsLimits(String function, int maxIn, int maxOut)
        throws Throwable
    {
        Object[] in = inputs(maxIn);
        for (int form = 0; form < 3; form++) {
            Object[] out = call(form, function, in, maxOut);
            assertEquals(maxOut, out.length);
            for (int i = 0; i < maxOut; i++) {
                // For excursions, outputs 0 and 1 are the two inputs and outputs 2 to 5 are empty
                // arrays; for CalibrateData only the first two of its five inputs come back.
                if (i < maxIn) {
                    assertSame(in[i], out[i]);
                } else {
                    assertArrayEquals(new double[0], (double[]) out[i]);
                }
            }
        }
    }

    @ParameterizedTest
    @CsvSource({"CalibrateData, 5, 2", "ClassifyData, 3, 2", "excursions, 2, 6"})
    void eachFormRefusesOnePastItsLimits(String function, int maxIn, int maxOut)
    {
        for (int f = 0; f < 3; f++) {
            int form = f;
            // invoke checks the input count before the output count, so each call goes past only
            // one limit so that the expected message is unambiguous.
            assertEquals("Too many input arguments.", assertThrows(MWException.class,
                () -> call(form, function, inputs(maxIn + 1), maxOut)).getMessage());
            assertEquals("Too many output arguments.", assertThrows(MWException.class,
                () -> call(form, function, inputs(maxIn), maxOut + 1)).getMessage());
        }
        // A nargout of -1 is expected to fail when an array is sized from it, not with an
        // MWException.
        assertThrows(NegativeArraySizeException.class, () -> call(2, function, inputs(1), -1));
    }
}
