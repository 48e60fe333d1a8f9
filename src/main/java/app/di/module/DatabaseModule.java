package app.di.module;

/**
 * Module whose provided objects are created by the factories in this package.
 */
public final class DatabaseModule {}
