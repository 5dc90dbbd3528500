package com.lorvoto.shared.security;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Looks up stored secrets by application and key. The store is a properties file, named by the
 * system property password.manager.file (or the environment variable PASSWORD_MANAGER_FILE), whose
 * entries read app.key=secret. A key that is not stored, or no store at all, gives null, so callers
 * fall back to their other sources.
 */
public class PasswordManager {

	private final Properties secrets = new Properties();

	public PasswordManager() {
		String file = System.getProperty("password.manager.file", System.getenv("PASSWORD_MANAGER_FILE"));
		if (file != null) {
			Path path = Paths.get(file);
			if (Files.isReadable(path)) {
				try (InputStream in = Files.newInputStream(path)) {
					secrets.load(in);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
	}

	public String getPassword(String appName, String key) {
		return secrets.getProperty(appName + "." + key);
	}
}
