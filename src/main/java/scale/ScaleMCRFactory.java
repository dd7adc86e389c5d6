package scale;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Creates MATLAB runtime instances for the <code>scale</code> component.
 */
public class ScaleMCRFactory
{
    // Name of the component.
    private static final String sComponentName = "scale";
    
    // Unique id of this component.
    private static final String sComponentId =
        "scale_482770BA03B8FADB40D5CCC7D753EB0A";
    
    // Default options.
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(ScaleMCRFactory.class));
   
    // Do not allow instantiation, all functionality is provided by the static newInstance methods.
    private ScaleMCRFactory() {}

   /**
    * Returns a new {@link MWMCR} instance for this component.
    * @param componentOptions Options used for internal MATLAB runtime instantiations.
    * @return A new {@link MWMCR} used internally to communicate with the deployed component.
    * @throws MWException An error occurred during the component initialization.
    */
    public static MWMCR newInstance(MWComponentOptions componentOptions)
    throws MWException
    {
        // Use the default CTF source (loaded through the class loader)
        // if no source was specified.
        if (null == componentOptions.getCtfSource()) {
            // Reached only when no CTF source was given. Setting the default source on a new
            // object built from the caller's options leaves the caller's object as it was. A null
            // componentOptions throws NullPointerException at the getCtfSource check.
            componentOptions = 
                new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(
                sDefaultComponentOptions.getCtfSource());
        }
            
        return MWMCR.newInstance(
            componentOptions,
            ScaleMCRFactory.class,
            sComponentName,
            sComponentId,
            new int[]{9,0,0});
    }
    
    /**
     * Returns a new {@link MWMCR} instance for this component using the default options.
     * @return A new {@link MWMCR} used internally to communicate with the deployed component.
     * @throws MWException An error occurred during the component initialization.
     */
    public static MWMCR newInstance()
    throws MWException
    {
        // The default options are built with a class-loader CTF source, so the fallback branch
        // above does not replace it.
        return ScaleMCRFactory.newInstance(
            sDefaultComponentOptions);
    }
}
