/*
 * Starts the same Spring context as SharedLibraryExample.buildContext and checks that
 * SharedMatterService reads matter 1 with its seeded title and currency. The context is closed by
 * try-with-resources after the asserts, without the System.exit the example's main needs.
 */
package com.lorvoto.edi.restapi.examples;

import static org.junit.Assert.assertEquals;

import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class SharedLibraryExampleTest
{

    @Test
    public void contextStartsAndServiceReadsTheSeededMatter()
        throws Exception
    {
        try (AnnotationConfigApplicationContext context = SharedLibraryExample.buildContext())
        {
            MatterDTO matter = context.getBean(SharedMatterService.class).getMatterWithoutSecurity(1L);
            // Both values come from the seeded database that shared-library-example.properties
            // points to.
            assertEquals("Seeded matter", matter.getMatterTitle());
            assertEquals("USD", matter.getCurrencyId());
        }
    }
}
