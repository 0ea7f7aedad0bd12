// Stand-in for Mojang DataFixerUpper's DataResult: a value, or none for an error.
package com.mojang.serialization;

import java.util.Optional;

public final class DataResult<R> {
    private final R value;

    private DataResult(R value) {
        this.value = value;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value);
    }

    public static <R> DataResult<R> error(String message) {
        return new DataResult<>(null);
    }

    public Optional<R> result() {
        return Optional.ofNullable(value);
    }
}
