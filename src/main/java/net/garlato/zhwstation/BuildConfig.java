package net.garlato.zhwstation;

public final class BuildConfig {
}
