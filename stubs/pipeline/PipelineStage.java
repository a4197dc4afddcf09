// Stands in for a CameraX capture-pipeline stage.
package pipeline;

public class PipelineStage {
}
