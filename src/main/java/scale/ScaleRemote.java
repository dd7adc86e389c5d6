package scale;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * ScaleRemote defines the RMI interface to the MATLAB component.
 */
public interface ScaleRemote extends Poolable
{
    /**
    * Provides the remote interface to the <code>scale</code> MATLAB function.
    * @param nargout Number of outputs to return.
    * @param rhs The inputs specified as a Java array of Objects.
    * @return Array containing the function outputs.
    * @throws RemoteException An error occurred during the function call or parameter conversion.
    */
   public Object[] scale(int nargout, Object... rhs) throws RemoteException;
   
   /**
    * Disposes of the remote component.
    * @throws RemoteException An error occurred during the function call.
    */
    public void dispose() throws RemoteException;
}
