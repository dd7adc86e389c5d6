package scale;

import java.lang.reflect.*;
import java.rmi.RemoteException;
import java.rmi.registry.*;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;

/** Serves a {@link Scale} over RMI on loopback, as a host does, and calls it as a client. */
public class ScaleExample
{
    /** @return A ScaleRemote that forwards each call to the Scale method of the same name. */
    static ScaleRemote serve(Scale scale)
    {
        return (ScaleRemote) Proxy.newProxyInstance(ScaleRemote.class.getClassLoader(),
            new Class<?>[] {ScaleRemote.class}, (proxy, method, rhs) -> {
                try {
                    return Scale.class.getMethod(method.getName(), method.getParameterTypes()).invoke(scale, rhs);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage(), e.getCause());
                }
            });
    }

    public static void main(String[] args) throws Exception
    {
        System.setProperty("java.rmi.server.hostname", "localhost");
        ScaleRemote server = serve(new Scale());
        Registry registry = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
        registry.bind("scale", UnicastRemoteObject.exportObject(server, 0));

        ScaleRemote remote = (ScaleRemote) LocateRegistry.getRegistry("localhost").lookup("scale");
        System.out.println(Arrays.deepToString(remote.scale(4, new double[] {2, 4, 6}, 0, 10)));
        remote.dispose();
        UnicastRemoteObject.unexportObject(server, true);
        UnicastRemoteObject.unexportObject(registry, true);
    }
}
