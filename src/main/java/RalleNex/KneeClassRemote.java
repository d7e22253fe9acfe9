package RalleNex;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Remote interface exposing the MATLAB functions of {@link KneeClass}.
 */
public interface KneeClassRemote extends Poolable
{
    /**
     * Releases native resources associated with this object
     * @throws RemoteException An error has occurred during the 
     *                            compilation or execution of this code.
     */
    void dispose() throws RemoteException;

 /**
 * Calls the <code>CalibrateData</code> MATLAB function
 * with up to 5 comma-separated input arguments.
 *
 * @param nargout Number of outputs requested.
 * @param rhs The inputs to the MATLAB function.
 * @return Array of length nargout containing the function outputs.
 * @throws RemoteException An error has occurred during the 
 *                            compilation or execution of this code.
 */
    public Object[] CalibrateData(int nargout, Object... rhs)
                                  throws RemoteException;

 /**
 * Calls the <code>ClassifyData</code> MATLAB function
 * with up to 3 comma-separated input arguments.
 *
 * @param nargout Number of outputs requested.
 * @param rhs The inputs to the MATLAB function.
 * @return Array of length nargout containing the function outputs.
 * @throws RemoteException An error has occurred during the 
 *                            compilation or execution of this code.
 */
    public Object[] ClassifyData(int nargout, Object... rhs)
                                  throws RemoteException;

 /**
 * Calls the <code>excursions</code> MATLAB function
 * with up to 2 comma-separated input arguments.
 *
 * @param nargout Number of outputs requested.
 * @param rhs The inputs to the MATLAB function.
 * @return Array of length nargout containing the function outputs.
 * @throws RemoteException An error has occurred during the 
 *                            compilation or execution of this code.
 */
    public Object[] excursions(int nargout, Object... rhs)
                                  throws RemoteException;

}
