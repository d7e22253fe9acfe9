/*
 * Creates MATLAB Runtime instances (MWMCR) for this component from fixed defaults or caller
 * options. The no-argument newInstance passes the defaults to the options overload. The defaults
 * extract the archive to the cache and read it through this class's loader.
 */
package RalleNex;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * The factory class for the RalleNex MATLAB Runtime environment.
 */
public class RalleNexMCRFactory
{
    /**
     * Component id
     */
    private static final String sComponentId = "KneeProject4_2AF277A66CCF3899F95D8CB517C3D059";
    
    /**
     * Component name
     */
    private static final String sComponentName = "KneeProject4thFeb";

    
    /**
     * Default component options: extract to cache, load the CTF through this class's loader
     */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(RalleNexMCRFactory.class)
            );
    
    
    /**
     * Private, so the class is used only through its static factory methods.
     */
    private RalleNexMCRFactory()
    {
        // Never called.
    }

    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // When the caller supplies no CTF source, setCtfSource acts on a new options object built
        // from theirs, so the caller's object stays unchanged and their extract location is kept.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            componentOptions, RalleNexMCRFactory.class, sComponentName, 
            sComponentId,
            new int[]{8,5,0}
            );
    }
    
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
