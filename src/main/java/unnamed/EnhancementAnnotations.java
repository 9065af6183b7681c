package unnamed;

/** The annotations that a type enhancement adds to its result. */
public class EnhancementAnnotations {
}
