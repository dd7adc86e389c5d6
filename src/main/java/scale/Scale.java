package scale;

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
import java.util.Set;

/**
 * The <code>Scale</code> class wraps a MATLAB function for use within Java.
 */
public class Scale extends MWComponentInstance<Scale>
{
    //
    // Static fields
    //
    
    /**
     * Keeps track of all existing instances of this class
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();   
    
    /**
     * Signature of the <code>scale</code> MATLAB function
     */
    private static final MWFunctionSignature sScaleSignature =
        new MWFunctionSignature(/* max outputs = */ 4,
                                /* has varargout = */ false,
                                /* function name = */ "scale",
                                /* max inputs = */ 3,
                                /* has varargin = */ false);

    /**
     * Internal constructor
     * @param mcr Internal {@link MWMCR} to use.
     * @throws MWException An error occurred during the function call.
     */
    private Scale(MWMCR mcr) throws MWException
    {
        super(mcr);
        
        // Track this instance so it can be disposed explicitly.
        synchronized(Scale.class) {
            // Registered only after super(mcr) returns, so an instance whose runtime setup throws
            // is never tracked.
            sInstances.add(this);
        }
    }
    
    /**
     * Constructs a new instance of the <code>Scale</code> class.
     * @throws MWException An error occurred during the function call.
     */
    public Scale() throws MWException
    {
        this(ScaleMCRFactory.newInstance());
    }
    
    /**
     * Uses the one path both as the place the CTF archive is read from and as where it is
     * extracted.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(
            new MWCtfExtractLocation(path),
            new MWCtfDirectorySource(path));
    }
    
    /**
     * @param path Path to find CTF archive.
     * @throws MWException An error occurred during the function call.
     */
    public Scale(String path) throws MWException
    {
        this(ScaleMCRFactory.newInstance(getPathToComponentOptions(path)));
    }
    
    /**
     * @param componentOptions Options specific to the component.
     * @throws MWException An error occurred during the function call.
     */
    public Scale(MWComponentOptions componentOptions) throws MWException
    {
        this(ScaleMCRFactory.newInstance(componentOptions));
    }
    
    //
    // Remove tracked reference when we are disposed.
    //
    
    @Override
    public void dispose()
    {
        // Removal sits in finally so the instance leaves the tracked set even when the runtime's
        // dispose throws.
        try {
            super.dispose();
        } finally {
            synchronized(Scale.class) {
                sInstances.remove(this);
            }
        }
    }
    
    /**
     * Runs the <code>scale</code> MATLAB function with the command-line arguments.
     * @param args Command-line arguments
     */
    public static void main(String[] args)
    {
        try {
            MWMCR mcr = ScaleMCRFactory.newInstance();
            mcr.runMain(sScaleSignature, args);
            mcr.dispose();
        } catch (Throwable e) {
            // Every failure, including runtime start-up, is printed here and not passed on to the
            // caller.
            e.printStackTrace();
        }
    }
    
    //
    // Static disposal method
    //
    
    /**
     * Frees native resources associated with all instances of this class
     */
    public static void disposeAllInstances()
    {
        // Holds the same class lock as the constructor and dispose, so no other thread changes the
        // set while it is emptied; each dispose removes its instance, so the loop runs on a copy.
        synchronized(Scale.class) {
            for (Disposable instance : new HashSet<Disposable>(sInstances))
                instance.dispose();
            sInstances.clear();
        }
    }
    
    //
    // User-defined methods
    //
    
    
    /**
     * Provides a list-based interface to the <code>scale</code> MATLAB function.
     * @param list Supply a list in which to return the output arguments.
     * @param rhs The inputs specified as a list.
     * @throws MWException An error occurred during the function call.
     */
    public void scale(java.util.List list, java.util.List rhs) throws MWException
    {
        // The caller's list is passed straight through and is expected to receive the outputs; the
        // signature allows at most 3 inputs and 4 outputs.
        fMCR.invoke(list, rhs, sScaleSignature);
    }
    
    /**
     * Provides an array-based interface to the <code>scale</code> MATLAB function.
     * @param lhs The outputs specified as a Java array of Objects.
     * @param rhs The inputs specified as a Java array of Objects.
     * @throws MWException An error occurred during the function call.
     */
    public void scale(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList gives fixed-size lists backed by lhs and rhs, so outputs written into the
        // list land in the caller's lhs array, and lhs's length caps how many outputs can come
        // back.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sScaleSignature);
    }
    
    /**
     * Provides the standard interface to the <code>scale</code> MATLAB function.
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs.
     * @throws MWException An error occurred during the function call.
     */
    public Object[] scale(int nargout, Object... rhs) throws MWException
    {
        // The outputs come back through the Arrays.asList view, which writes into this array; a
        // negative nargout throws NegativeArraySizeException before the function runs.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                                      MWMCR.getRhsCompat(rhs, sScaleSignature),
                                      sScaleSignature);
        return lhs;
    }
    
}
