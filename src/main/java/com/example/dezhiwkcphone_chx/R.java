package com.example.dezhiwkcphone_chx;

public final class R {
}
