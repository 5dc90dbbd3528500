/*
 * Before any method annotated @SecurityCheck runs, collects the first @SecurityObject and
 * @SecondarySecurityObject arguments, the caller's SecurityContext and the annotation's type and
 * roles. It then hands them to SharedSecurityAccessService.checkSecurityAccess; an exception from
 * that call or from context lookup stops the annotated method. Checks run only once enable has set
 * the flag through @PostConstruct.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.NoAspectBoundException;
import com.lorvoto.shared.exception.SecurityAccessException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import javax.annotation.PostConstruct;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@Aspect
public class SecurityAccessAdvice {

    @Autowired
    private SharedSecurityAccessService securityAccessService;

    @Autowired(required = false)
    private SecurityContextProvider securityContextProvider;

    /**
     * Three states: null means no call and no enable has happened yet, false skips every check,
     * and true applies them.
     */
    protected Boolean enabled;

    private static final Logger log = LoggerFactory.getLogger(SecurityAccessAdvice.class);

    @Before("@annotation(com.lorvoto.shared.security.SecurityCheck)")
    public void securityAccess(JoinPoint joinPoint) {
        // A call arriving before enable switches checking off and warns once. A later enable still
        // turns it back on.
        if (enabled == null) {
            enabled = false;
            log.warn("SecurityAccessAdvice is disabled. Security will not be applied.");
        }
        if (!enabled) {
            return;
        }

        Signature signature = joinPoint.getSignature();
        if (signature instanceof MethodSignature) {
            MethodSignature typedSignature = (MethodSignature) signature;
            Method method = typedSignature.getMethod();

            SecurityCheck annotation = method.getAnnotation(SecurityCheck.class);

            if (annotation != null) {
                Object[] args = joinPoint.getArgs();
                // Each lookup takes only the first parameter carrying its annotation and passes
                // null when there is none, so the service must accept null objects.
                Object securityObject = getSecurityObject(method.getParameterAnnotations(), args);
                Object secondarySecurityObject = getSecondarySecurityObject(method.getParameterAnnotations(), args);

                // Resolution order: a SecurityContext among the arguments, then the optional
                // provider; with neither, an exception blocks the call.
                SecurityContext user = getSecurityContext(args);
                SecurityCheckDTO securityCheckDTO = new SecurityCheckDTO(annotation.type(), annotation.role());
                securityAccessService.checkSecurityAccess(user, securityCheckDTO, securityObject, secondarySecurityObject);
            }
        }
    }

    private Object getSecurityObject(Annotation[][] parameterAnnotations, Object[] args) {
        // parameterAnnotations and args share indexes, so index i maps an annotation to its
        // argument value.
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Annotation[] annotations = parameterAnnotations[i];
            for (Annotation annotation : annotations) {
                if (annotation instanceof SecurityObject) {
                    return args[i];
                }
            }
        }

        return null;
    }

    private SecurityContext getSecurityContext(Object[] args) {
        // get current user from arguments list
        for(Object argument : args) {
            if(argument != null) {
                // isAssignableFrom matches any SecurityContext implementation, so the first
                // non-null argument of that kind wins over the provider.
                if(SecurityContext.class.isAssignableFrom(argument.getClass())) {
                    return (SecurityContext) argument;
                }
            }
        }

        // if security context is not an input parameter, use default provider for logged in user
        if(securityContextProvider != null) {
            return securityContextProvider.getSecurityContext();
        }

        throw new SecurityAccessException("Unable to determine Current User from arguments or SecurityContextProvider");
    }

    private Object getSecondarySecurityObject(Annotation[][] parameterAnnotations, Object[] args) {
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Annotation[] annotations = parameterAnnotations[i];
            for (Annotation annotation : annotations) {
                if (annotation instanceof SecondarySecurityObject) {
                    return args[i];
                }
            }
        }

        return null;
    }

    @PostConstruct
    private void enable() {
        this.enabled = true;
    }

    /**
     * The one instance that the woven calls use, made when the class loads; a failure is kept so
     * aspectOf can report its cause.
     */
    private static Throwable initFailureCause;
    public static SecurityAccessAdvice perSingletonInstance;
    static {
        try {
            perSingletonInstance = new SecurityAccessAdvice();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    public static SecurityAccessAdvice aspectOf() {
        // A constructor failure in the static block surfaces here as NoAspectBoundException
        // carrying the kept cause.
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("com.lorvoto.shared.security.SecurityAccessAdvice", initFailureCause);
        }
        return perSingletonInstance;
    }
}
