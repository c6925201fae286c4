package app.image.map

/** Bridge: app.image.map.Mapper stands for Coil 3's coil3.map.Mapper (data -> request model). */
interface Mapper : coil3.map.Mapper<Any, Any>
