package di

/** A Koin module, under the name the Application builds its network module with. */
typealias DependencyModule = org.koin.core.module.Module
