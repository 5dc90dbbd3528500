/*
 * Checks that the factory picks, for an interface, the registered bean whose class carries the
 * annotation that matches the context's anchor type. For CLIENT it should return the client
 * greeter and for LAW_FIRM the law firm greeter. When no bean matches, it should throw a
 * StrategyNotFoundException with code "no_strategy". Two greeter singletons go into a plain Spring
 * bean factory, which is written into the factory's private field by reflection. Each context is a
 * proxy that answers only the anchor type.
 */
package com.lorvoto.shared.strategy;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.exception.StrategyNotFoundException;
import com.lorvoto.shared.security.SecurityContext;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;

/**
 * The strategy bean is chosen by the anchor type of the user's context.
 */
public class AnchorTypeStrategyFactoryTest {

    /**
     * The type the strategies are looked up by; it declares no methods because only which bean is
     * chosen is under test.
     */
    public interface Greeter {
    }

    @ClientStrategy
    public static class ClientGreeter implements Greeter {
    }

    @LawfirmStrategy
    public static class LawfirmGreeter implements Greeter {
    }

    /**
     * Every call other than getAnchorType returns null, so the test exercises only the anchor type
     * of the context.
     */
    private static SecurityContext contextOf(AnchorType anchorType) {
        return (SecurityContext) Proxy.newProxyInstance(SecurityContext.class.getClassLoader(),
                new Class<?>[] { SecurityContext.class },
                (proxy, method, args) -> method.getName().equals("getAnchorType") ? anchorType : null);
    }

    @Test
    public void picksTheBeanAnnotatedForTheAnchor() throws Exception {
        DefaultListableBeanFactory beans = new DefaultListableBeanFactory();
        ClientGreeter client = new ClientGreeter();
        LawfirmGreeter lawfirm = new LawfirmGreeter();
        beans.registerSingleton("clientGreeter", client);
        beans.registerSingleton("lawfirmGreeter", lawfirm);
        // The factory is built with new rather than by Spring, which is why its bean factory must
        // be set by hand before getStrategy is called.
        AnchorTypeStrategyFactory factory = new AnchorTypeStrategyFactory();
        set(factory, "beanFactory", beans);

        assertSame(client, factory.getStrategy(Greeter.class, contextOf(AnchorType.CLIENT)));
        assertSame(lawfirm, factory.getStrategy(Greeter.class, contextOf(AnchorType.LAW_FIRM)));
        try {
            // Neither greeter carries @ExamenStrategy, so this lookup has no candidate and must
            // throw.
            factory.getStrategy(Greeter.class, contextOf(AnchorType.EXAMEN));
            fail("no bean carries @ExamenStrategy");
        } catch (StrategyNotFoundException ex) {
            assertEquals("no_strategy", ex.getErrorCode());
        }
    }
}
