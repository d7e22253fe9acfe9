// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README.md).
// It has no MATLAB engine and no compiled archive: each function hands its inputs back as its
// outputs.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One runtime for one component; it runs the component's functions until it is disposed.
 */
public class MWMCR
{
    private boolean fDisposed;

    private MWMCR()
    {
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String componentName,
                                    String componentId, int[] version) throws MWException
    {
        return new MWMCR();
    }

    /**
     * The varargs inputs as a list; a null array is no inputs.
     */
    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return rhs == null ? Collections.emptyList() : Arrays.asList(rhs);
    }

    /**
     * Runs the function with the inputs in rhs and writes lhs.size() outputs into lhs.
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed) {
            throw new MWException("The runtime of " + signature.fName + " has been disposed.");
        }
        if (rhs.size() > signature.fMaxInputs && !signature.fHasVarargin) {
            throw new MWException("Too many input arguments.");
        }
        if (lhs.size() > signature.fMaxOutputs && !signature.fHasVarargout) {
            throw new MWException("Too many output arguments.");
        }
        for (int i = 0; i < lhs.size(); i++) {
            lhs.set(i, i < rhs.size() ? rhs.get(i) : new double[0]);
        }
    }

    /**
     * Runs the function with the command-line arguments as its inputs and no outputs.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(new ArrayList(), Arrays.asList(args), signature);
    }

    /**
     * From now on the runtime refuses calls; a second call does nothing.
     */
    public void dispose()
    {
        fDisposed = true;
    }
}
