package unnamed;

import java.io.IOException;
import java.lang.management.ManagementFactory;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.JMException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;

/**
 * JMX registrar.
 */
public class JmxRegistrar {

    private static final Logger log = LoggerFactory.getLogger(JmxRegistrar.class);

    private static ObjectName createObjectName(Class cls, String domain)
            throws MalformedObjectNameException {

        return new ObjectName(String.format("org.eclipse.jgit/%s:type=%s", domain, cls.getSimpleName()));
    }

    /**
     * Register the bean in the {@code platform MBeanServer} under the name
     * {@code org.eclipse.jgit/<domain>:type=<Class>}, where {@code Class} is
     * the simple name of the bean's class. The bean is only registered if the
     * {@code jmx} config section enables one of the interfaces it implements;
     * an already registered bean of the same name is replaced.
     *
     * @param obj         the MBean object to be registered.
     * @param domain      the name of the logical group of MBeans.
     * @return the registered instance, or {@code null} if it was not registered
     */
    @Nullable
    public static ObjectInstance registerBean(Object obj, String domain) {
        boolean isJmxEnabled = false;
        try {
            for (final Class cls : obj.getClass().getInterfaces()) {
                isJmxEnabled = GitFileSystem.getInstance().getGlobalConfig().getBoolean("jmx", cls.getSimpleName(), false);
                if (isJmxEnabled) {
                    break;
                }
            }
        } catch (IOException | ConfigInvalidException ex) {
            log.error(ex.getMessage(), ex);
            return null;
        }
        if (!isJmxEnabled) {
            return null;
        }
        final MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        try {
            final ObjectName name = createObjectName(obj.getClass(), domain);
            if (mbs.isRegistered(name)) {
                mbs.unregisterMBean(name);
            }
            return mbs.registerMBean(obj, name);
        } catch (MalformedObjectNameException | InstanceAlreadyExistsException
                | MBeanRegistrationException | NotCompliantMBeanException
                | InstanceNotFoundException ex) {
            log.error(ex.getMessage(), ex);
            return null;
        }
    }

}
