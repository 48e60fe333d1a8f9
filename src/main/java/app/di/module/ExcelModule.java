package app.di.module;

/**
 * Module without provided objects of its own.
 */
public final class ExcelModule {}
