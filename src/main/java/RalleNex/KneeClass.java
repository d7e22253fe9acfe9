package RalleNex;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each instance owns one MCR from the factory, and all three MATLAB functions run on it. Instances
 * stay in sInstances until dispose() or disposeAllInstances() is called.
 */
public class KneeClass  extends MWComponentInstance<KneeClass>
{
    /**
     * All live {@link KneeClass} instances, so that they can be disposed together.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Signatures of the MATLAB functions exposed by this class.
     */
    private static final MWFunctionSignature sCalibrateDataSignature =
      new MWFunctionSignature(/* max outputs = */ 2,
                              /* has varargout = */ false,
                              /* function name = */ "CalibrateData",
                              /* max inputs = */ 5,
                              /* has varargin = */ false);
    /**
     * Each function's signature object is shared by all three of its overloads. The max input
     * count here matches the "up to N" limit in the varargs overload's doc.
     */
    private static final MWFunctionSignature sClassifyDataSignature =
      new MWFunctionSignature(/* max outputs = */ 2,
                              /* has varargout = */ false,
                              /* function name = */ "ClassifyData",
                              /* max inputs = */ 3,
                              /* has varargin = */ false);
    private static final MWFunctionSignature sExcursionsSignature =
      new MWFunctionSignature(/* max outputs = */ 6,
                              /* has varargout = */ false,
                              /* function name = */ "excursions",
                              /* max inputs = */ 2,
                              /* has varargin = */ false);

    /**
     * Wraps the given MCR and registers this instance in {@link #sInstances}.
     *
     * @param mcr The MCR backing this instance.
     * @throws MWException An error has occurred during the
     *                            compilation or execution of this code.
     */
    private KneeClass(MWMCR mcr) throws MWException
    {
        // The superclass must be built before the instance is registered. If super(mcr) throws,
        // the half-built object never enters sInstances.
        super(mcr);
        // add this to sInstances
        synchronized(KneeClass.class) {
            // Every access to sInstances locks the KneeClass.class monitor, because HashSet is not
            // thread-safe. Keep any new access under the same lock.
            sInstances.add(this);
        }
    }

    /**
     * Constructor: Constructs an instance of the {@link KneeClass}
     * class using the default component options.
     * @throws MWException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    public KneeClass() throws MWException
    {
        // With no arguments, the factory's default options are used: extract to cache and load the
        // CTF through the class loader.
        this(RalleNexMCRFactory.newInstance());
    }

    /**
     * The same path serves as both extract location and CTF source. So the archive is read from,
     * and extracted into, one directory.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(
                                        new MWCtfExtractLocation(
                                            path),
                                        new MWCtfDirectorySource(
                                            path));
    }
    
    /** Constructor: Constructs an instance of the {@link KneeClass}
     * class whose CTF archive is read from and extracted to the given directory.
     * 
      * @param pathToCTF A path to a CTF archive on disk to be loaded by the MCR. 
      * @throws MWException An error has occurred during the 
      *                            compilation or execution of this code.
      */
    public KneeClass(String pathToCTF) throws MWException
    {
      this(RalleNexMCRFactory.
                        newInstance(
                            getPathToComponentOptions(pathToCTF)));
    }

    /** 
     * Constructor: Constructs an instance of the {@link KneeClass}
     * class using the given component options.
     * 
     * @param options Defines the behavior of the MCR, such as how and where the CTF
     *                archive is extracted. See {@link MWComponentOptions} for details.
     * @throws MWException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    public KneeClass(MWComponentOptions options) throws MWException
    {
        this(RalleNexMCRFactory.newInstance(options));
    }

    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        // The removal sits in finally so the instance is deregistered even if super.dispose()
        // throws. A second dispose() is harmless to the set, because HashSet.remove just returns
        // false.
        try {
            super.dispose();
        } finally {
           
            synchronized(KneeClass.class) {
                 sInstances.remove(this);
            }
           
        }
    }

    /**
     * Runs <code>CalibrateData</code> as the main function on a new MCR.
     * @param args The arguments to be passed to <code>CalibrateData</code>.
     */
    public static void main(
                                     final String[] args)
    {
       
        try {
             
            MWMCR mcr = RalleNexMCRFactory.newInstance();

            // This MCR is separate from any KneeClass instance and is never added to sInstances.
            // The command-line args go straight to CalibrateData.
            mcr.runMain( sCalibrateDataSignature, args);

            mcr.dispose();
        } catch(Throwable t) {
            // Every Throwable, including MCR start-up failures, is printed here and main returns
            // normally.
            t.printStackTrace();
        }
    }

    /**
     * Disposes all instances of {@link KneeClass} constructed earlier.
     */
    public static void disposeAllInstances() 
    {
        // This holds the same lock as the constructor and dispose(), so no other thread can
        // register an instance mid-loop. It loops over a copy, because each dispose() removes its
        // instance from sInstances.
        synchronized(KneeClass.class) {
            for (Disposable instance : sInstances.toArray(new Disposable[0])) {
                instance.dispose();
            }
             // The set is emptied whatever the individual dispose() calls did.
             sInstances.clear();
        }
    }

    /**
     * Calls the <code>CalibrateData</code> MATLAB function.
     *
     * @param lhs List in which to return outputs. Number of outputs
     * (lhs.size()) determines nargout.
     * @param rhs List of java.lang.Objects containing inputs.
     * @throws MWException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    public void CalibrateData(List lhs, List rhs)
                             throws MWException
    {
        fMCR.invoke(lhs, rhs, sCalibrateDataSignature);
        
    }

    /**
     * Calls the <code>CalibrateData</code> MATLAB function.
     *
     * @param lhs Array in which to return outputs.
     * @param rhs Array of java.lang.Objects containing inputs.
     * @throws MWException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    public void CalibrateData(Object[] lhs, Object[] rhs)
                              throws MWException
    {
        // Arrays.asList gives fixed-size views backed by lhs and rhs. Outputs stored into the list
        // land in the caller's lhs array, and lhs.length sets nargout.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sCalibrateDataSignature);
        
    }

    /**
     * Calls the <code>CalibrateData</code> MATLAB function
     * with up to 5 comma-separated input arguments.
     *
     * @param nargout Number of outputs requested.
     * @param rhs The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs.
     * @throws MWException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    public Object[] CalibrateData(int nargout, Object... rhs)
                                    throws MWException
    {
        // nargout sets the result length. For example, nargout = 2 returns a two-element array,
        // and 0 returns an empty one. A negative nargout throws NegativeArraySizeException before
        // MATLAB is called.
        Object[] lhs= new Object[nargout];
        // The varargs inputs go through getRhsCompat with this function's signature before the
        // call.
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sCalibrateDataSignature), sCalibrateDataSignature);
        return lhs;
    }

    /**
     * Calls the <code>ClassifyData</code> MATLAB function.
     *
     * @param lhs List in which to return outputs. Number of outputs
     * (lhs.size()) determines nargout.
     * @param rhs List of java.lang.Objects containing inputs.
     * @throws MWException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    public void ClassifyData(List lhs, List rhs)
                             throws MWException
    {
        fMCR.invoke(lhs, rhs, sClassifyDataSignature);
        
    }

    /**
     * Calls the <code>ClassifyData</code> MATLAB function.
     *
     * @param lhs Array in which to return outputs.
     * @param rhs Array of java.lang.Objects containing inputs.
     * @throws MWException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    public void ClassifyData(Object[] lhs, Object[] rhs)
                              throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sClassifyDataSignature);
        
    }

    /**
     * Calls the <code>ClassifyData</code> MATLAB function
     * with up to 3 comma-separated input arguments.
     *
     * @param nargout Number of outputs requested.
     * @param rhs The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs.
     * @throws MWException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    public Object[] ClassifyData(int nargout, Object... rhs)
                                    throws MWException
    {
        // Works like CalibrateData(int, Object...), but with ClassifyData's signature and its
        // limit of 3 inputs.
        Object[] lhs= new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sClassifyDataSignature), sClassifyDataSignature);
        return lhs;
    }

    /**
     * Calls the <code>excursions</code> MATLAB function.
     *
     * @param lhs List in which to return outputs. Number of outputs
     * (lhs.size()) determines nargout.
     * @param rhs List of java.lang.Objects containing inputs.
     * @throws MWException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    public void excursions(List lhs, List rhs)
                             throws MWException
    {
        fMCR.invoke(lhs, rhs, sExcursionsSignature);
        
    }

    /**
     * Calls the <code>excursions</code> MATLAB function.
     *
     * @param lhs Array in which to return outputs.
     * @param rhs Array of java.lang.Objects containing inputs.
     * @throws MWException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    public void excursions(Object[] lhs, Object[] rhs)
                              throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sExcursionsSignature);
        
    }

    /**
     * Calls the <code>excursions</code> MATLAB function
     * with up to 2 comma-separated input arguments.
     *
     * @param nargout Number of outputs requested.
     * @param rhs The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs.
     * @throws MWException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    public Object[] excursions(int nargout, Object... rhs)
                                    throws MWException
    {
        // Works like CalibrateData(int, Object...), but with excursions' signature, which allows
        // up to 6 outputs and 2 inputs.
        Object[] lhs= new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sExcursionsSignature), sExcursionsSignature);
        return lhs;
    }

}
