/*
 * Stores a document through StorageService on a temporary folder, reads it back through both
 * getDocument overloads, then copies and deletes it through the NFS strategy. setUp points the
 * cl.nfs.root property at the folder, gives the same StorageConfig to the service, and registers
 * it with an EncryptionService in a static context handed to ServiceLocator. tearDown clears that
 * context so it does not carry over into other tests.
 */
package com.lorvoto.shared.storage;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.config.StorageConfig;
import com.lorvoto.shared.encryption.EncryptionService;
import com.lorvoto.shared.encryption.EncryptionType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.support.StaticApplicationContext;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.StandardEnvironment;

/**
 * Documents stored on NFS through StorageService: the dated path, compression then encryption on
 * the way in, the reverse on the way out.
 */
public class StorageServiceTest {

    /**
     * A fresh folder per test, removed afterwards, serves as the NFS root.
     */
    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    private final StorageService service = new StorageService();

    @Before
    public void setUp() throws Exception {
        StandardEnvironment environment = new StandardEnvironment();
        // addFirst makes this map the first property source consulted, ahead of system properties
        // and environment variables.
        environment.getPropertySources().addFirst(new MapPropertySource("test",
                Collections.singletonMap("cl.nfs.root", root.getRoot().getPath())));
        StorageConfig config = new StorageConfig();
        set(config, "environment", environment);
        set(service, "storageConfig", config);

        StaticApplicationContext context = new StaticApplicationContext();
        context.getBeanFactory().registerSingleton("storageConfig", config);
        context.getBeanFactory().registerSingleton("encryptionService", new EncryptionService());
        // refresh must come before beans are looked up; an unrefreshed Spring context refuses
        // getBean.
        context.refresh();
        new ServiceLocator().setApplicationContext(context);
    }

    @After
    public void tearDown() {
        new ServiceLocator().setApplicationContext(null);
    }

    @Test
    public void storedDocumentReadsBackFromItsDatedPath() throws Exception {
        byte[] payload = "a contract, a contract, a contract".getBytes(StandardCharsets.UTF_8);
        StorageData stored = service.storeDocument(42L, "g1", "c.txt", "text/plain", payload);

        // The location is this year and month, then the first two storeDocument arguments, 42 and
        // g1, joined by the platform separator.
        String month = new SimpleDateFormat("yyyy" + File.separator + "MM").format(new Date());
        assertEquals(String.join(File.separator, month, "42", "g1"), stored.getLocation());
        File file = new File(root.getRoot(), stored.getLocation());
        byte[] onDisk = Files.readAllBytes(file.toPath());
        // ISO-8859-1 maps each byte to one char, so a plain word would show up; its absence shows
        // the bytes were not stored as given.
        assertFalse(new String(onDisk, StandardCharsets.ISO_8859_1).contains("contract"));
        // The recorded MD5 is of the stored bytes, not of the payload.
        assertEquals(StorageUtil.getMd5(onDisk), stored.getMd5());
        assertEquals(CompressionType.GZIP, stored.getCompressionType());
        assertEquals(EncryptionType.AES_256, stored.getEncryptionType());

        assertArrayEquals(payload, service.getDocument(stored.getLocation()));
        // The longer overload names strategy, compression and encryption explicitly and decodes
        // the same file.
        assertArrayEquals(payload, service.getDocument(StorageStrategyType.NFS, "GZIP", "AES_256", stored.getLocation()));
        // A document that cannot be read comes back empty.
        assertEquals(0, service.getDocument("2000/01/42/missing").length);

        StorageStrategy nfs = StorageStrategyFactory.getStorageStrategy(StorageStrategyType.NFS);
        // Given a charset, gzip bytes stored without encryption are still read as they are.
        Files.write(new File(root.getRoot(), "plain.gz").toPath(), new GzipCompression().compress(payload));
        assertArrayEquals(payload, nfs.retrieveDocument("plain.gz", CompressionType.GZIP, EncryptionType.NONE, null, StandardCharsets.UTF_8));
        // The copy is written under the new arguments 43 and g2 and reads back the same payload.
        StorageData copy = nfs.copyDocument(stored.getLocation(), CompressionType.GZIP, EncryptionType.AES_256, "43", "g2", null);
        assertArrayEquals(payload, service.getDocument(copy.getLocation()));
        // Deleting the original leaves the copy in place, so the copy is a separate file.
        nfs.deleteDocument(stored.getLocation());
        assertFalse(file.exists());
        assertTrue(new File(root.getRoot(), copy.getLocation()).exists());
    }
}
